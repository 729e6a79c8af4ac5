/*
 * Injects an OtpFragment by taking a presenter from the provider on each injectMembers call and
 * handing it to the fragment's setPresenter method. The static helper makes the same assignment
 * with a presenter the caller already holds.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<OtpPresenterImpl<OtpView>> presenterProvider;

  public OtpFragment_MembersInjector(Provider<OtpPresenterImpl<OtpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<OtpPresenterImpl<OtpView>> presenterProvider) {
    return new OtpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // that provider.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(OtpFragment instance,
      OtpPresenterImpl<OtpView> presenter) {
    instance.setPresenter(presenter);
  }
}
