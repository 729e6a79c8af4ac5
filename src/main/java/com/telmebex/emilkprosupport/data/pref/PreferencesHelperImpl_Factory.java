/*
 * Dagger factory for PreferencesHelperImpl. get() reads the application Context and the preference
 * file name from their providers on every call and builds a new helper, so each call yields a
 * separate wrapper. Helpers built with the same file name still read and write the same stored
 * values. create() and newInstance() are static entry points for wiring code.
 */
package com.telmebex.emilkprosupport.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelperImpl_Factory implements Factory<PreferencesHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public PreferencesHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public PreferencesHelperImpl get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static PreferencesHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new PreferencesHelperImpl_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Skips the providers. The caller must pass a Context that can open SharedPreferences, and must
   * reuse the same file name to see the stored values.
   */
  public static PreferencesHelperImpl newInstance(Context context, String prefFileName) {
    return new PreferencesHelperImpl(context, prefFileName);
  }
}
