/*
 * Sets a presenter on a SplashActivity by calling its setPresenter method. The presenter comes
 * from the provider passed to the constructor or to the static create method.
 */
package com.telmebex.emilkprosupport.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenterImpl<SplashView>> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenterImpl<SplashView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenterImpl<SplashView>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each injection makes a fresh get() call. Whether that returns the same presenter every time
    // depends on how the supplied provider is scoped.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(SplashActivity instance,
      SplashPresenterImpl<SplashView> presenter) {
    instance.setPresenter(presenter);
  }
}
