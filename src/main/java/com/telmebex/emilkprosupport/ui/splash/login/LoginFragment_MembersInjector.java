/*
 * Sets a presenter on a LoginFragment through its setPresenter method, using a presenter from the
 * provider given to the constructor or to create.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenterImpl<LoginView>> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection calls get() once more; whether the same presenter comes back depends on how
    // the provider is scoped.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(LoginFragment instance,
      LoginPresenterImpl<LoginView> presenter) {
    instance.setPresenter(presenter);
  }
}
