/*
 * Supplies an InstallationPresenter<InstallationView> by pulling an
 * InstallationPresenterImpl<InstallationView> from presenterProvider and passing it to
 * ActivityModule.provideInstallationPresenter, whose non-null result is returned. The class stores
 * no presenter. Whether two get() calls yield the same object is therefore decided by the provider
 * and the module, not here. create() and the constructor build the same factory.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.installation.InstallationPresenter;
import com.telmebex.emilkprosupport.ui.installation.InstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.InstallationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideInstallationPresenterFactory implements Factory<InstallationPresenter<InstallationView>> {
  // Receiver for provideInstallationPresenter on each get() call.
  private final ActivityModule module;

  private final Provider<InstallationPresenterImpl<InstallationView>> presenterProvider;

  public ActivityModule_ProvideInstallationPresenterFactory(ActivityModule module,
      Provider<InstallationPresenterImpl<InstallationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InstallationPresenter<InstallationView> get() {
    // Order matters here: the impl is obtained first, then passed to the module. A null from the
    // module becomes a NullPointerException carrying this message instead of a null injection.
    return Preconditions.checkNotNull(
        module.provideInstallationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInstallationPresenterFactory create(ActivityModule module,
      Provider<InstallationPresenterImpl<InstallationView>> presenterProvider) {
    return new ActivityModule_ProvideInstallationPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideInstallationPresenter(InstallationPresenterImpl)}. */
  public static InstallationPresenter<InstallationView> provideInstallationPresenter(
      ActivityModule instance,
      InstallationPresenterImpl<InstallationView> presenter) {
    // Applies the same null rule as get() for a caller that already holds the module and an impl.
    return Preconditions.checkNotNull(instance.provideInstallationPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
