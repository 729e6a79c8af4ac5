/*
 * Dagger MembersInjector for InquiryFragment, which fills the presenter by calling the fragment's
 * setPresenter with a value from the stored provider. injectSetPresenter does the same with an
 * instance the caller already has.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryFragment_MembersInjector implements MembersInjector<InquiryFragment> {
  private final Provider<InquiryPresenterImpl<InquiryView>> presenterProvider;

  public InquiryFragment_MembersInjector(
      Provider<InquiryPresenterImpl<InquiryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InquiryFragment> create(
      Provider<InquiryPresenterImpl<InquiryView>> presenterProvider) {
    return new InquiryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InquiryFragment instance) {
    // A value is fetched from the provider on each injection, so what is shared between fragments
    // depends on the provider's scope.
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetPresenter(InquiryFragment instance,
      InquiryPresenterImpl<InquiryView> presenter) {
    instance.setPresenter(presenter);
  }
}
