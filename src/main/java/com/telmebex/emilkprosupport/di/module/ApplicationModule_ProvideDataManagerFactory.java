/*
 * Supplies the app's DataManager by resolving a DataManagerImpl from dataManagerProvider and
 * passing it through ApplicationModule.provideDataManager, then rejecting a null result. The
 * factory itself keeps no instance. A single shared DataManager comes from the component's
 * @Singleton scoping of this binding, not from this class.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.DataManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  // Asked for a DataManagerImpl on each get(); this class does not store the result.
  private final Provider<DataManagerImpl> dataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module,
      Provider<DataManagerImpl> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module,
      Provider<DataManagerImpl> dataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, dataManagerProvider);
  }

  /** Proxies {@link ApplicationModule#provideDataManager(DataManagerImpl)}. */
  public static DataManager provideDataManager(
      ApplicationModule instance,
      DataManagerImpl dataManager) {
    // Same null rule as get(), for callers that bypass the Provider.
    return Preconditions.checkNotNull(instance.provideDataManager(dataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
