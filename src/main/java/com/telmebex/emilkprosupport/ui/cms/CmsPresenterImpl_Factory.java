/*
 * Builds CmsPresenterImpl instances from three providers: one for the data manager, one for
 * schedulers and one for the disposable container. get pulls one value from each provider and
 * hands them to newInstance. create is the static entry point that wires the providers in.
 * newInstance lets a caller build a presenter directly from ready values. The view type parameter
 * V is only carried through, and the constructor never checks it.
 */
package com.telmebex.emilkprosupport.ui.cms;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CmsPresenterImpl_Factory<V extends CmsView> implements Factory<CmsPresenterImpl<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CmsPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CmsPresenterImpl<V> get() {
        // Each get asks all three providers again, so it may yield a new presenter every call,
        // depending on how the providers are scoped.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get())
        ;
    }

    public static <V extends CmsView> CmsPresenterImpl_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                                  Provider<SchedulerProvider> schedulerProvider,
                                                                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        // V is inferred at the call site, and nothing else changes with it.
        return new CmsPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends CmsView> CmsPresenterImpl<V> newInstance(DataManager dataManager,
                                                                  SchedulerProvider schedulerProvider,
                                                                  CompositeDisposable compositeDisposable) {
        // The argument order must match the CmsPresenterImpl constructor: data manager,
        // schedulers, then disposables.
        return new CmsPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
