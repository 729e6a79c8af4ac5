/*
 * Hands out SplashPresenter<SplashView> by asking presenterProvider for a SplashPresenterImpl and
 * passing it to ActivityModule.provideSplashPresenter. The module's return value, once confirmed
 * non-null, is the result. The static provideSplashPresenter runs the same conversion and null
 * check for a caller that already has both objects.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.splash.SplashPresenter;
import com.telmebex.emilkprosupport.ui.splash.SplashPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter<SplashView>> {
  private final ActivityModule module;

  // Raw SplashPresenterImpl without a view type argument; the class-level suppressions silence the
  // resulting raw and unchecked warnings.
  private final Provider<SplashPresenterImpl> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenter<SplashView> get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashPresenterImpl> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSplashPresenter(SplashPresenterImpl)}. */
  public static SplashPresenter<SplashView> provideSplashPresenter(
      ActivityModule instance,
      SplashPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
