/*
 * Injects MainActivity through its @Inject setPresenter method rather than a field. It takes a
 * MainPresenterImpl from the provider on each injectMembers call. The static injectSetPresenter
 * serves callers that already hold a presenter.
 */
package com.telmebex.emilkprosupport.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenterImpl<MainView>> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenterImpl<MainView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenterImpl<MainView>> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(MainActivity instance,
      MainPresenterImpl<MainView> presenter) {
    instance.setPresenter(presenter);
  }
}
