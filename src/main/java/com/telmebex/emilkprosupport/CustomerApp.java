/*
 * Builds the Dagger application component once in onCreate, then uses it to fill this app's own
 * DataManager field. The running instance and the component are both available to others.
 * getInstance and getComponent return null until onCreate has run.
 */
package com.telmebex.emilkprosupport;

import android.app.Application;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.di.component.ApplicationComponent;
import com.telmebex.emilkprosupport.di.component.DaggerApplicationComponent;
import com.telmebex.emilkprosupport.di.module.ApplicationModule;

import javax.inject.Inject;

/**
 * The application: builds the application-wide component that every activity component depends on.
 */
public class CustomerApp extends Application {

    private static CustomerApp instance;

    @Inject
    DataManager mDataManager;

    private ApplicationComponent mApplicationComponent;

    public static CustomerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The module is handed this application, so the component's application-level bindings are
        // built around it.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // This must follow build(); it fills mDataManager through CustomerApp_MembersInjector.
        mApplicationComponent.inject(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
