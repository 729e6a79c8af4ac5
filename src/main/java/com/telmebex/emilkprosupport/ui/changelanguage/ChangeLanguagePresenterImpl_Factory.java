/*
 * Builds ChangeLanguagePresenterImpl objects for Dagger from three providers held in final fields.
 * get pulls one value from each provider and hands them to newInstance, which calls the injectable
 * constructor. create wraps the providers in a new factory.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeLanguagePresenterImpl_Factory<V extends ChangeLanguageView> implements Factory<ChangeLanguagePresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangeLanguagePresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangeLanguagePresenterImpl<V> get() {
    // Every call asks each provider again and constructs a new presenter; this factory keeps no
    // instance.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller chooses the type argument V, and it is not checked at runtime because generics are
   * erased.
   */
  public static <V extends ChangeLanguageView> ChangeLanguagePresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangeLanguagePresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static, so a caller that holds the three dependencies can build a presenter without providers.
   */
  public static <V extends ChangeLanguageView> ChangeLanguagePresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChangeLanguagePresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
