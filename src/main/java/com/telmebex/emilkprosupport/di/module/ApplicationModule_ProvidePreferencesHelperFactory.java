/*
 * Produces the PreferencesHelper binding. get() takes a PreferencesHelperImpl from
 * preferencesHelperProvider, hands it to ApplicationModule.providePreferencesHelper and returns
 * the result once it is known to be non-null. Other ApplicationModule bindings, such as the
 * protected API header, take PreferencesHelper as input. A failure here therefore stops them too.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  // Consulted only inside get(), so the impl is requested only when a PreferencesHelper is.
  private final Provider<PreferencesHelperImpl> preferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<PreferencesHelperImpl> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<PreferencesHelperImpl> preferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }

  /** Proxies {@link ApplicationModule#providePreferencesHelper(PreferencesHelperImpl)}. */
  public static PreferencesHelper providePreferencesHelper(
      ApplicationModule instance,
      PreferencesHelperImpl helper) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePreferencesHelper(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
