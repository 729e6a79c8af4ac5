/*
 * Provides InquiryPresenter for injection by delegating to ActivityModule.provideInquiryPresenter
 * with an InquiryPresenterImpl drawn from presenterProvider; the module keeps no state for this
 * binding and returns that same object under the interface type.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.inquiry.InquiryPresenter;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryPresenterImpl;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_ProvideInquiryPresenterFactory implements Factory<InquiryPresenter<InquiryView>> {
  private final ActivityModule module;

  private final Provider<InquiryPresenterImpl<InquiryView>> presenterProvider;

  // Keeps references only; the provider is not consulted until get().
  public ActivityModule_ProvideInquiryPresenterFactory(ActivityModule module,
      Provider<InquiryPresenterImpl<InquiryView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InquiryPresenter<InquiryView> get() {
    // Every call asks presenterProvider again, so this factory neither shares nor reuses a
    // presenter between requests.
    return provideInquiryPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideInquiryPresenterFactory create(ActivityModule module,
      Provider<InquiryPresenterImpl<InquiryView>> presenterProvider) {
    // Creates a factory bound to this module and provider; the static provideInquiryPresenter
    // below needs no such instance.
    return new ActivityModule_ProvideInquiryPresenterFactory(module, presenterProvider);
  }

  public static InquiryPresenter<InquiryView> provideInquiryPresenter(ActivityModule instance,
      InquiryPresenterImpl<InquiryView> presenter) {
    // If the module yields null, which here means a null implementation was passed, the call fails
    // with NullPointerException and the message shown.
    return Preconditions.checkNotNull(instance.provideInquiryPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
