/*
 * Connects the HomePresenter interface to its HomePresenterImpl for injection. get() pulls the
 * implementation from the provider and hands it through ActivityModule, which returns it
 * unchanged.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.home.HomePresenter;
import com.telmebex.emilkprosupport.ui.home.HomePresenterImpl;
import com.telmebex.emilkprosupport.ui.home.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomePresenter<HomeView>> {
  private final ActivityModule module;

  private final Provider<HomePresenterImpl<HomeView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module,
      Provider<HomePresenterImpl<HomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePresenter<HomeView> get() {
    // No caching here; each call yields whatever presenterProvider returns at that moment.
    return provideHomePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHomePresenterFactory create(ActivityModule module,
      Provider<HomePresenterImpl<HomeView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  // Static path that skips the provider, for callers that already hold a HomePresenterImpl.
  public static HomePresenter<HomeView> provideHomePresenter(ActivityModule instance,
      HomePresenterImpl<HomeView> presenter) {
    // Because the module returns its input, this throws only when a null implementation was passed
    // in.
    return Preconditions.checkNotNull(instance.provideHomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
