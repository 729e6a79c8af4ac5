/*
 * Builds HistoryPresenterImpl instances for the dependency graph. It keeps three providers. On
 * every get() it reads one value from each provider and passes them to newInstance, which calls
 * the presenter's constructor. create builds the factory itself, and newInstance can be called on
 * its own when the dependencies are already at hand.
 */
package com.telmebex.emilkprosupport.ui.history;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HistoryPresenterImpl_Factory<V extends HistoryView> implements Factory<HistoryPresenterImpl<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HistoryPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider,
                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HistoryPresenterImpl<V> get() {
        // Reads the providers in constructor order: data manager, scheduler provider, then
        // disposable container. Each call yields a new presenter object.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends HistoryView> HistoryPresenterImpl_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                            Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HistoryPresenterImpl_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * V is inferred by the caller, so one method serves HistoryView and any of its subtypes.
     */
    public static <V extends HistoryView> HistoryPresenterImpl<V> newInstance(DataManager dataManager,
                                                                            SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new HistoryPresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
