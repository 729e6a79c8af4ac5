/*
 * Builds LoginPresenterImpl instances for the dependency graph. It holds three providers from
 * construction, and each get() pulls a data manager, a scheduler provider and a disposable
 * container from them and passes them to newInstance. The constructor and create give the same
 * factory.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory<V extends LoginView> implements Factory<LoginPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginPresenterImpl<V> get() {
    // Every call constructs a new presenter, asking the providers in constructor-parameter order;
    // sharing comes only from provider scoping.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is chosen at the call site and has no effect at runtime.
   */
  public static <V extends LoginView> LoginPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static <V extends LoginView> LoginPresenterImpl<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new LoginPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
