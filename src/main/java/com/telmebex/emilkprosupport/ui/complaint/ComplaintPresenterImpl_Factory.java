/*
 * Builds ComplaintPresenterImpl instances from providers of the data manager, schedulers and
 * composite disposable. get draws one value from each provider and delegates to newInstance.
 * create is the static way to wire the providers in. newInstance builds a presenter directly from
 * ready values. V is only carried through to the presenter's type.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ComplaintPresenterImpl_Factory<V extends ComplaintView> implements Factory<ComplaintPresenterImpl<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ComplaintPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ComplaintPresenterImpl<V> get() {
        // Each call may return a new presenter, depending on how the three providers are scoped.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends ComplaintView> ComplaintPresenterImpl_Factory<V> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ComplaintPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends ComplaintView> ComplaintPresenterImpl<V> newInstance(DataManager dataManager,
            SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The arguments are passed in the order the ComplaintPresenterImpl constructor expects.
        return new ComplaintPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
