/*
 * Builds the ProtectedApiHeader through ApplicationModule.provideProtectedApiHeader from two
 * inputs: a String from apiKeyProvider and a PreferencesHelper. get asks both providers first, in
 * that order, and then calls the module method. A null result throws NullPointerException.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.data.network.ApiHeader;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideProtectedApiHeaderFactory implements Factory<ApiHeader.ProtectedApiHeader> {
  private final ApplicationModule module;

  // Both the API-key and the preference-name factories are Factory<String>, so the type does not
  // tell them apart; create must be given the API-key one.
  private final Provider<String> apiKeyProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApplicationModule_ProvideProtectedApiHeaderFactory(ApplicationModule module,
      Provider<String> apiKeyProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // Nothing is cached, so each call builds the header from freshly obtained inputs unless the
    // component itself keeps the result.
    return provideProtectedApiHeader(module, apiKeyProvider.get(), preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideProtectedApiHeaderFactory create(ApplicationModule module,
      Provider<String> apiKeyProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvideProtectedApiHeaderFactory(module, apiKeyProvider, preferencesHelperProvider);
  }

  public static ApiHeader.ProtectedApiHeader provideProtectedApiHeader(ApplicationModule instance,
      String apiKey, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(instance.provideProtectedApiHeader(apiKey, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
