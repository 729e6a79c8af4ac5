/*
 * Declares the app-wide bindings: the Application, also offered as a Context qualified by
 * @ApplicationContext, the protected API header, and the DataManager, ApiHelper and
 * PreferencesHelper interfaces mapped to their Impl classes. Methods marked @Singleton yield one
 * shared instance per component that uses this module. Two Strings are also provided, under the
 * @ApiInfo and @PreferenceInfo qualifiers.
 */
package com.telmebex.emilkprosupport.di.module;

import android.app.Application;
import android.content.Context;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.DataManagerImpl;
import com.telmebex.emilkprosupport.data.network.ApiHeader;
import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.network.ApiHelperImpl;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelperImpl;
import com.telmebex.emilkprosupport.di.ApiInfo;
import com.telmebex.emilkprosupport.di.ApplicationContext;
import com.telmebex.emilkprosupport.di.PreferenceInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    /**
     * The single Application passed in at construction; the Context and Application bindings both
     * return this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@ApiInfo String apiKey,
                                                           PreferencesHelper preferencesHelper) {
        return new ApiHeader.ProtectedApiHeader(preferencesHelper.getAccessToken(), preferencesHelper.getSvc());
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(ApiHelperImpl appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        return "";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(DataManagerImpl appDataManager) {
        return appDataManager;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        // This name is supplied wherever a String qualified by @PreferenceInfo is injected.
        return "PREF_CUSTOMER_APP";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(PreferencesHelperImpl appPreferencesHelper) {
        return appPreferencesHelper;
    }
}
