/*
 * Builds DevicePresenterImpl instances for the dependency graph. The three providers are held
 * until get() is called. Each get() reads a value from every provider and forwards them to
 * newInstance, which runs the presenter's constructor. The static create and newInstance methods
 * let callers build either the factory or a presenter directly, without keeping a factory.
 */
package com.telmebex.emilkprosupport.ui.device;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DevicePresenterImpl_Factory<V extends DeviceView> implements Factory<DevicePresenterImpl<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DevicePresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DevicePresenterImpl<V> get() {
        // Providers are read in constructor-argument order: data manager, scheduler provider, then
        // disposable container. Each call builds a new presenter object, even when the providers
        // hand back shared dependencies.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends DeviceView> DevicePresenterImpl_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                              Provider<SchedulerProvider> schedulerProvider,
                                                                              Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DevicePresenterImpl_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * V is inferred at the call site, so one static method serves every DeviceView subtype.
     */
    public static <V extends DeviceView> DevicePresenterImpl<V> newInstance(DataManager dataManager,
                                                                            SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new DevicePresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
