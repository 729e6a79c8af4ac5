/*
 * Produces the MainPresenter<MainView> binding. Each get() asks presenterProvider for a
 * MainPresenterImpl, passes it to ActivityModule.provideMainPresenter and returns the non-null
 * result. The impl provider is raw-typed, unlike the view-parameterized impls used by the other
 * presenter factories. The conversion to MainPresenter<MainView> therefore rests on the module
 * method's signature.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.main.MainPresenter;
import com.telmebex.emilkprosupport.ui.main.MainPresenterImpl;
import com.telmebex.emilkprosupport.ui.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainPresenter<MainView>> {
  private final ActivityModule module;

  // Raw MainPresenterImpl with no view type argument; the unchecked and rawtypes suppressions on
  // the class cover it.
  private final Provider<MainPresenterImpl> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(ActivityModule module,
      Provider<MainPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainPresenter<MainView> get() {
    // A null return from the module method throws NullPointerException with the message below
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainPresenterFactory create(ActivityModule module,
      Provider<MainPresenterImpl> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideMainPresenter(MainPresenterImpl)}. */
  public static MainPresenter<MainView> provideMainPresenter(
      ActivityModule instance,
      MainPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
