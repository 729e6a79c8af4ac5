/*
 * Binds RequestInstallationPresenter<RequestInstallationView> to the result of
 * ActivityModule.provideRequestInstallationPresenter, applied to an impl drawn from
 * presenterProvider. The factory keeps no cache of its own, so each get() call runs the provider
 * and the module method again. Any sharing of instances comes from the provider. create() and the
 * static proxy offer the same construction and conversion without calling the constructor or going
 * through a Provider.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenter;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideRequestInstallationPresenterFactory implements Factory<RequestInstallationPresenter<RequestInstallationView>> {
  private final ActivityModule module;

  // Typed to the impl with the matching view parameter, so the value handed to the module needs no
  // cast.
  private final Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider;

  public ActivityModule_ProvideRequestInstallationPresenterFactory(ActivityModule module,
      Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestInstallationPresenter<RequestInstallationView> get() {
    return Preconditions.checkNotNull(
        module.provideRequestInstallationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRequestInstallationPresenterFactory create(
      ActivityModule module,
      Provider<RequestInstallationPresenterImpl<RequestInstallationView>> presenterProvider) {
    return new ActivityModule_ProvideRequestInstallationPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideRequestInstallationPresenter(RequestInstallationPresenterImpl)}.
   */
  public static RequestInstallationPresenter<RequestInstallationView>
      provideRequestInstallationPresenter(
          ActivityModule instance,
          RequestInstallationPresenterImpl<RequestInstallationView> presenter) {
    // A null from the module method becomes a NullPointerException here, matching get().
    return Preconditions.checkNotNull(instance.provideRequestInstallationPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
