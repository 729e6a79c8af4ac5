/*
 * Lets dependency injection obtain a ChangeLanguagePresenter by routing a
 * ChangeLanguagePresenterImpl from presenterProvider through ActivityModule. The module keeps no
 * state for this binding, so the result is exactly the object the provider supplied, seen through
 * the interface type.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguagePresenter;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguagePresenterImpl;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageView;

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
public final class ActivityModule_ProvideChangeLanguagePresenterFactory implements Factory<ChangeLanguagePresenter<ChangeLanguageView>> {
  private final ActivityModule module;

  private final Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider;

  public ActivityModule_ProvideChangeLanguagePresenterFactory(ActivityModule module,
      Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangeLanguagePresenter<ChangeLanguageView> get() {
    // Each call triggers a fresh presenterProvider.get(); no instance is kept in this factory.
    return provideChangeLanguagePresenter(module, presenterProvider.get());
  }

  // Static creation entry point; it stores the module and provider and calls neither until get()
  // runs.
  public static ActivityModule_ProvideChangeLanguagePresenterFactory create(ActivityModule module,
      Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider) {
    return new ActivityModule_ProvideChangeLanguagePresenterFactory(module, presenterProvider);
  }

  public static ChangeLanguagePresenter<ChangeLanguageView> provideChangeLanguagePresenter(
      ActivityModule instance, ChangeLanguagePresenterImpl<ChangeLanguageView> presenter) {
    // Usable without a factory instance; a null from the module raises NullPointerException with
    // the message shown instead of passing null on.
    return Preconditions.checkNotNull(instance.provideChangeLanguagePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
