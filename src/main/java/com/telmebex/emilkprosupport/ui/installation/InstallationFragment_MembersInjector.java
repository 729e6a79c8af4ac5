/*
 * Injects an InstallationFragment's presenter through its setPresenter method, taking the value
 * from a provider.
 */
package com.telmebex.emilkprosupport.ui.installation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallationFragment_MembersInjector implements MembersInjector<InstallationFragment> {
  private final Provider<InstallationPresenterImpl<InstallationView>> presenterProvider;

  public InstallationFragment_MembersInjector(
      Provider<InstallationPresenterImpl<InstallationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstallationFragment> create(
      Provider<InstallationPresenterImpl<InstallationView>> presenterProvider) {
    return new InstallationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstallationFragment instance) {
    // Reads the provider on every call, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Lets a caller inject a presenter it already holds, without going through a provider.
   */
  public static void injectSetPresenter(InstallationFragment instance,
      InstallationPresenterImpl<InstallationView> presenter) {
    instance.setPresenter(presenter);
  }
}
