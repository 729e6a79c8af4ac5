/*
 * Injects a ChangeLanguageFragment by taking a presenter from the provider it was built with and
 * passing it to the fragment's setPresenter method.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider;

  public ChangeLanguageFragment_MembersInjector(
      Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<ChangeLanguagePresenterImpl<ChangeLanguageView>> presenterProvider) {
    return new ChangeLanguageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on that
    // provider.
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can inject it directly.
   */
  public static void injectSetPresenter(ChangeLanguageFragment instance,
      ChangeLanguagePresenterImpl<ChangeLanguageView> presenter) {
    instance.setPresenter(presenter);
  }
}
