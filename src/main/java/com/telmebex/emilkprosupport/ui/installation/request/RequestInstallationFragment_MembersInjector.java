/*
 * Fills the fragment's injected members: injectMembers takes one presenter from the provider and
 * hands it to the fragment's setPresenter.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestInstallationFragment_MembersInjector implements MembersInjector<RequestInstallationFragment> {
  private final Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider;

  public RequestInstallationFragment_MembersInjector(
      Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestInstallationFragment> create(
      Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider) {
    return new RequestInstallationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestInstallationFragment instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider passed to create.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(RequestInstallationFragment instance,
      RequestInstallationPresenterImpl<RequestInstallationView> presenter) {
    instance.setPresenter(presenter);
  }
}
