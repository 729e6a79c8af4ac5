/*
 * Gives a RegisterFragment its presenter. injectMembers takes a RegisterPresenterImpl from the
 * provider each time it runs and passes it to the fragment through setPresenter, so the fragment
 * gets its presenter through a setter call, not through its constructor.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenterImpl<RegisterView>> presenterProvider;

  public RegisterFragment_MembersInjector(
      Provider<RegisterPresenterImpl<RegisterView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenterImpl<RegisterView>> presenterProvider) {
    return new RegisterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * The setter call is static so that a caller can inject a presenter it already holds, without
   * using the provider.
   */
  public static void injectSetPresenter(RegisterFragment instance,
      RegisterPresenterImpl<RegisterView> presenter) {
    instance.setPresenter(presenter);
  }
}
