/*
 * Builds RegisterPresenterImpl instances for injection. The factory keeps one provider for each
 * constructor argument. Each get call asks all three providers for a value and passes the values
 * to newInstance, which calls the presenter's constructor. Whether those values are shared or new
 * each time depends on how each provider is scoped. The type parameter V only sets which
 * RegisterView subtype the presenter is typed for; it does not change what is built.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory<V extends RegisterView> implements Factory<RegisterPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterPresenterImpl<V> get() {
    // The providers are read in constructor order: data manager, scheduler provider, composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * This static entry point only stores the three providers; none of them is called until get
   * runs.
   */
  public static <V extends RegisterView> RegisterPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterPresenterImpl_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from values the caller already has, with no providers, using the same
   * argument list as the injectable constructor.
   */
  public static <V extends RegisterView> RegisterPresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new RegisterPresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
