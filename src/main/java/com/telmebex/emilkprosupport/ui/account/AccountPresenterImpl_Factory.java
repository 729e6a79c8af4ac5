/*
 * Dagger factory that builds AccountPresenterImpl from three providers. get() asks each provider
 * again for a DataManager, SchedulerProvider and CompositeDisposable and passes them to the
 * constructor through newInstance, so every call yields a new presenter unless a scope wraps this
 * factory. create is the static entry point for the component, and newInstance builds a presenter
 * straight from dependencies that are already at hand. The type parameter V only carries the view
 * type through and plays no part in construction.
 */
package com.telmebex.emilkprosupport.ui.account;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountPresenterImpl_Factory<V extends AccountView> implements Factory<AccountPresenterImpl<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AccountPresenterImpl_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AccountPresenterImpl<V> get() {
        // The providers are queried in constructor-argument order: data manager, schedulers, then
        // disposable container.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends AccountView> AccountPresenterImpl_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AccountPresenterImpl_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends AccountView> AccountPresenterImpl<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new AccountPresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
