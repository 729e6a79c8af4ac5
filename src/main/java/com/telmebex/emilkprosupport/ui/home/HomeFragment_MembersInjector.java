/*
 * Supplies the fragment's presenter: each injectMembers call takes a value from the provider and
 * passes it to setPresenter. The static create and injectSetPresenter let callers build the
 * injector or set a presenter directly.
 */
package com.telmebex.emilkprosupport.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenterImpl<HomeView>> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenterImpl<HomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenterImpl<HomeView>> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(HomeFragment instance,
      HomePresenterImpl<HomeView> presenter) {
    instance.setPresenter(presenter);
  }
}
