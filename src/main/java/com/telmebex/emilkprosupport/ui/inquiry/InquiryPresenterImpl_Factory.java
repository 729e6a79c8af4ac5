/*
 * Dagger Factory for InquiryPresenterImpl that holds one Provider for each constructor argument.
 * get pulls the current values and builds the presenter through newInstance. create builds the
 * factory from providers, and newInstance builds a presenter from values the caller already holds.
 * Sharing of collaborators between presenters depends on how the providers are scoped.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InquiryPresenterImpl_Factory<V extends InquiryView> implements Factory<InquiryPresenterImpl<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InquiryPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InquiryPresenterImpl<V> get() {
    // Every call builds a new presenter; any reuse comes from scoping outside this class.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InquiryView> InquiryPresenterImpl_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InquiryPresenterImpl_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends InquiryView> InquiryPresenterImpl<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new InquiryPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
