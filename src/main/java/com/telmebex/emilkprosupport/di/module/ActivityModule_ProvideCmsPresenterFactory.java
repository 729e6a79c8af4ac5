/*
 * Supplies CmsPresenter instances for injection: get() fetches a CmsPresenterImpl from its
 * provider and returns it through ActivityModule.provideCmsPresenter, which only narrows the type
 * to the interface.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.cms.CmsPresenter;
import com.telmebex.emilkprosupport.ui.cms.CmsPresenterImpl;
import com.telmebex.emilkprosupport.ui.cms.CmsView;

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
public final class ActivityModule_ProvideCmsPresenterFactory implements Factory<CmsPresenter<CmsView>> {
  private final ActivityModule module;

  private final Provider<CmsPresenterImpl<CmsView>> presenterProvider;

  public ActivityModule_ProvideCmsPresenterFactory(ActivityModule module,
      Provider<CmsPresenterImpl<CmsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CmsPresenter<CmsView> get() {
    // Nothing is memoised here; two calls give the same presenter only if presenterProvider
    // returns the same object twice.
    return provideCmsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCmsPresenterFactory create(ActivityModule module,
      Provider<CmsPresenterImpl<CmsView>> presenterProvider) {
    return new ActivityModule_ProvideCmsPresenterFactory(module, presenterProvider);
  }

  public static CmsPresenter<CmsView> provideCmsPresenter(ActivityModule instance,
      CmsPresenterImpl<CmsView> presenter) {
    // The module hands back its argument, so a null result means the implementation provider
    // returned null; that case throws rather than being injected.
    return Preconditions.checkNotNull(instance.provideCmsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
