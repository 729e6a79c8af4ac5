/*
 * Builds RequestInstallationPresenterImpl instances for the injector. get() asks each of the three
 * providers for a value and passes them to newInstance, which calls the public constructor
 * directly; create only wraps the providers into a factory. The type parameter V is carried
 * through so callers can get a presenter typed for any RequestInstallationView subtype.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestInstallationPresenterImpl_Factory<V extends RequestInstallationView> implements Factory<RequestInstallationPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestInstallationPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RequestInstallationPresenterImpl<V> get() {
    // Providers are read in constructor order: data manager, scheduler provider, then composite
    // disposable; each call constructs a new presenter.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RequestInstallationView> RequestInstallationPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestInstallationPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends RequestInstallationView> RequestInstallationPresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new RequestInstallationPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
