/*
 * Dagger Factory for HomePresenterImpl that keeps one Provider per constructor argument. On each
 * get it pulls the three values from those providers and builds the presenter through newInstance.
 * create builds the factory from the providers, and newInstance lets a caller build a presenter
 * from values it already holds. Whether two calls to get share collaborators depends on how the
 * providers are scoped.
 */
package com.telmebex.emilkprosupport.ui.home;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory<V extends HomeView> implements Factory<HomePresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomePresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenterImpl<V> get() {
    // A new presenter is built on every call; this factory caches nothing.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends HomeView> HomePresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends HomeView> HomePresenterImpl<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new HomePresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
