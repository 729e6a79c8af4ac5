/*
 * Supplies OtpPresenter<OtpView> by resolving an OtpPresenterImpl<OtpView> from presenterProvider
 * and returning what ActivityModule.provideOtpPresenter makes of it, after rejecting null. get()
 * does this per request. The static provideOtpPresenter does the same for a caller already holding
 * the module and the impl.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.splash.otp.OtpPresenter;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideOtpPresenterFactory implements Factory<OtpPresenter<OtpView>> {
  private final ActivityModule module;

  private final Provider<OtpPresenterImpl<OtpView>> presenterProvider;

  public ActivityModule_ProvideOtpPresenterFactory(ActivityModule module,
      Provider<OtpPresenterImpl<OtpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // The provider is consulted before the module method runs, so a failure building the impl
  // surfaces before any module code executes.
  @Override
  public OtpPresenter<OtpView> get() {
    return Preconditions.checkNotNull(
        module.provideOtpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static equivalent of the constructor.
  public static ActivityModule_ProvideOtpPresenterFactory create(ActivityModule module,
      Provider<OtpPresenterImpl<OtpView>> presenterProvider) {
    return new ActivityModule_ProvideOtpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideOtpPresenter(OtpPresenterImpl)}. */
  public static OtpPresenter<OtpView> provideOtpPresenter(
      ActivityModule instance,
      OtpPresenterImpl<OtpView> presenter) {
    return Preconditions.checkNotNull(instance.provideOtpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
