/*
 * Supplies DataManagerImpl instances to the dependency-injection container. The factory keeps one
 * Provider for each constructor argument and resolves all three on every get() call. create only
 * wraps the given providers, and newInstance builds directly from values that are already
 * resolved.
 */
package com.telmebex.emilkprosupport.data;

import android.content.Context;

import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerImpl_Factory implements Factory<DataManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public DataManagerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DataManagerImpl get() {
    // Each call asks every provider again and returns a new DataManagerImpl; this method never
    // caches the result.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static DataManagerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new DataManagerImpl_Factory(contextProvider, preferencesHelperProvider, apiHelperProvider);
  }

  /**
   * Useful when the three dependencies are already at hand, because it bypasses the providers
   * entirely.
   */
  public static DataManagerImpl newInstance(Context context, PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    return new DataManagerImpl(context, preferencesHelper, apiHelper);
  }
}
