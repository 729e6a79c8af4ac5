/*
 * Builds the app-wide object graph from one ApplicationModule, which the Builder must receive
 * before build() succeeds. The constructor chains providers from the context and preference name,
 * through the preferences helper, the API header and the API helper, up to the DataManager.
 * Providers wrapped in DoubleCheck.provider create their object on the first get() and return that
 * same object afterwards. So getDataManager() and inject(CustomerApp) share one DataManager per
 * component. context() and application() skip the providers and ask the module directly on every
 * call.
 */
package com.telmebex.emilkprosupport.di.component;

import android.app.Application;
import android.content.Context;

import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.CustomerApp_MembersInjector;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.DataManagerImpl;
import com.telmebex.emilkprosupport.data.DataManagerImpl_Factory;
import com.telmebex.emilkprosupport.data.network.ApiHeader;
import com.telmebex.emilkprosupport.data.network.ApiHeader_Factory;
import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.network.ApiHelperImpl;
import com.telmebex.emilkprosupport.data.network.ApiHelperImpl_Factory;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelperImpl;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelperImpl_Factory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideApiKeyFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideApplicationFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideContextFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.telmebex.emilkprosupport.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Unscoped, so each get() calls the module's provideContext again; both the preferences helper
  // and the data manager factory read it.
  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  // Unscoped, but in this class it is read only by the cached provider below, so one
  // PreferencesHelperImpl is built per component.
  private Provider<PreferencesHelperImpl> preferencesHelperImplProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<String> provideApiKeyProvider;

  // Cached: the protected header is built once, from the API key and the shared preferences
  // helper, the first time anything needs it.
  private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<ApiHelperImpl> apiHelperImplProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  // Unscoped by itself; the data manager becomes a single shared instance only through
  // provideDataManagerProvider wrapping it.
  private Provider<DataManagerImpl> dataManagerImplProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private final ApplicationModule applicationModule;

  // The module is kept in a field because context() and application() call it directly instead of
  // going through a provider.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignments must stay in this order, since each factory receives provider fields set on
  // earlier lines; moving one up would hand it a null provider.
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
    this.preferencesHelperImplProvider = PreferencesHelperImpl_Factory.create(provideContextProvider, providePreferenceNameProvider);
    // DoubleCheck.provider uses double-checked locking, so concurrent first calls still produce
    // one PreferencesHelper.
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, preferencesHelperImplProvider));
    this.provideApiKeyProvider = ApplicationModule_ProvideApiKeyFactory.create(applicationModuleParam);
    this.provideProtectedApiHeaderProvider = DoubleCheck.provider(ApplicationModule_ProvideProtectedApiHeaderFactory.create(applicationModuleParam, provideApiKeyProvider, providePreferencesHelperProvider));
    // ApiHeader wraps the cached protected header and is cached too, so the API helper and
    // everything above it see one header object.
    this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(provideProtectedApiHeaderProvider));
    this.apiHelperImplProvider = ApiHelperImpl_Factory.create(apiHeaderProvider);
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, apiHelperImplProvider));
    this.dataManagerImplProvider = DataManagerImpl_Factory.create(provideContextProvider, providePreferencesHelperProvider, provideApiHelperProvider);
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, dataManagerImplProvider));
  }

  @Override
  public void inject(CustomerApp app) {
    injectCustomerApp(app);
  }

  @Override
  public Context context() {
    // Not cached here: the result is whatever provideContext returns at each call.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole chain down to preferences and header; later calls return the
    // same DataManager.
    return provideDataManagerProvider.get();
  }

  // Sets the app's mDataManager field to the shared DataManager, the same object getDataManager()
  // returns.
  private CustomerApp injectCustomerApp(CustomerApp instance) {
    CustomerApp_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * A null module is rejected here, at once, rather than later at build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
