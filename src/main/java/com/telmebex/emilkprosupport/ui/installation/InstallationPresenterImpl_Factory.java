/*
 * Builds InstallationPresenterImpl instances for the injector from three providers, one for each
 * constructor argument. get pulls a value from each provider at call time and passes them to
 * newInstance, which calls the constructor.
 */
package com.telmebex.emilkprosupport.ui.installation;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstallationPresenterImpl_Factory<V extends InstallationView> implements Factory<InstallationPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the disposable container that the presenter adds its subscriptions to.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InstallationPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InstallationPresenterImpl<V> get() {
    // Each call builds a new presenter; whether its three arguments are shared objects depends on
    // the providers given.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static <V extends InstallationView> InstallationPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InstallationPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter directly from values already in hand, without providers.
   */
  public static <V extends InstallationView> InstallationPresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new InstallationPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
