/*
 * Binds ApiHelper to whatever ApplicationModule.provideApiHelper returns for an ApiHelperImpl. get
 * first obtains the impl from its provider, then passes it through the module method under a null
 * check. The static provideApiHelper does the same for an impl the caller already built.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.network.ApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<ApiHelperImpl> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module,
      Provider<ApiHelperImpl> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // The impl provider is asked on each call; whether it returns the same impl each time depends
    // on how that provider is scoped.
    return provideApiHelper(module, appApiHelperProvider.get());
  }

  public static ApplicationModule_ProvideApiHelperFactory create(ApplicationModule module,
      Provider<ApiHelperImpl> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper provideApiHelper(ApplicationModule instance, ApiHelperImpl appApiHelper) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiHelper(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
