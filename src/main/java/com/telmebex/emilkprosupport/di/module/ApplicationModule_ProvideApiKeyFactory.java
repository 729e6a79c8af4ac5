/*
 * Supplies the API key string by calling ApplicationModule.provideApiKey on each get. A null key
 * fails here with NullPointerException, before any header is built from it.
 */
package com.telmebex.emilkprosupport.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApiKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ApplicationModule_ProvideApiKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiKeyFactory(module);
  }

  public static String provideApiKey(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApiKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
