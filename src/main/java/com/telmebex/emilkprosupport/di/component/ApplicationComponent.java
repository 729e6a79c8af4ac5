/*
 * The root singleton Dagger graph built from ApplicationModule injects CustomerApp and exposes a
 * Context, the Application and the DataManager, which are the only bindings that dependent
 * components such as ActivityComponent can see.
 */
package com.telmebex.emilkprosupport.di.component;

import android.app.Application;
import android.content.Context;

import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.di.ApplicationContext;
import com.telmebex.emilkprosupport.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(CustomerApp digiPostApplication);

    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();
}
