/*
 * Turns a LoginPresenterImpl<LoginView> into the LoginPresenter<LoginView> that callers receive.
 * get() resolves the impl from presenterProvider at call time. The static provideLoginPresenter
 * lets a caller that already holds both the module and an impl skip the Provider. Both paths
 * reject a null module result in the same way.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.splash.login.LoginPresenter;
import com.telmebex.emilkprosupport.ui.splash.login.LoginPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that binds LoginPresenter by passing a LoginPresenterImpl through the module method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter<LoginView>> {
  private final ActivityModule module;

  // This class asks for the impl only inside get(), never in the constructor.
  private final Provider<LoginPresenterImpl<LoginView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module,
      Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter<LoginView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module,
      Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLoginPresenter(LoginPresenterImpl)}. */
  public static LoginPresenter<LoginView> provideLoginPresenter(
      ActivityModule instance,
      LoginPresenterImpl<LoginView> presenter) {
    // Same null check as get(), so a direct caller cannot receive null either.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
