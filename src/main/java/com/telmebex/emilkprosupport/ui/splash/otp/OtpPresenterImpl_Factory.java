/*
 * Builds OtpPresenterImpl instances for dependency injection. The factory resolves a data manager,
 * a scheduler provider and a composite disposable from its three providers on every get and passes
 * them to newInstance. The static create and newInstance methods let callers build the factory, or
 * a presenter, directly. The type parameter V only narrows the presenter's view type and does not
 * change how it is constructed.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtpPresenterImpl_Factory<V extends OtpView>
    implements Factory<OtpPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OtpPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OtpPresenterImpl<V> get() {
    // Every get constructs a new presenter, querying the providers in constructor argument order.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OtpView> OtpPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OtpPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OtpView> OtpPresenterImpl<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new OtpPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
