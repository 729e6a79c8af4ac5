/*
 * Adapts ActivityModule.provideAccountPresenter to the Factory interface. Each get() takes an
 * AccountPresenterImpl from the supplied provider and passes it through the module, which hands
 * back the same object typed as AccountPresenter.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.account.AccountPresenter;
import com.telmebex.emilkprosupport.ui.account.AccountPresenterImpl;
import com.telmebex.emilkprosupport.ui.account.AccountView;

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
public final class ActivityModule_ProvideAccountPresenterFactory implements Factory<AccountPresenter<AccountView>> {
  private final ActivityModule module;

  private final Provider<AccountPresenterImpl<AccountView>> presenterProvider;

  public ActivityModule_ProvideAccountPresenterFactory(ActivityModule module,
      Provider<AccountPresenterImpl<AccountView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountPresenter<AccountView> get() {
    // Asks presenterProvider on every call and adds no caching, so whether callers share a
    // presenter depends entirely on that provider.
    return provideAccountPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAccountPresenterFactory create(ActivityModule module,
      Provider<AccountPresenterImpl<AccountView>> presenterProvider) {
    return new ActivityModule_ProvideAccountPresenterFactory(module, presenterProvider);
  }

  public static AccountPresenter<AccountView> provideAccountPresenter(ActivityModule instance,
      AccountPresenterImpl<AccountView> presenter) {
    // ActivityModule returns its argument unchanged, so this null check fails only when the
    // provider itself yielded null.
    return Preconditions.checkNotNull(instance.provideAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
