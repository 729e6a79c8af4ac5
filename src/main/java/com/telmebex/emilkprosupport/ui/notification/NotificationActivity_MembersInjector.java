/*
 * Fills NotificationActivity's presenter. On each injectMembers call it takes one value from the
 * provider and hands it to the activity's setPresenter method.
 */
package com.telmebex.emilkprosupport.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationPresenterImpl<NotificationView>> presenterProvider;

  public NotificationActivity_MembersInjector(Provider<NotificationPresenterImpl<NotificationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationPresenterImpl<NotificationView>> presenterProvider) {
    return new NotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable without an injector instance. It only forwards the given presenter to setPresenter,
   * so a caller can inject a presenter it already holds.
   */
  public static void injectSetPresenter(NotificationActivity instance,
      NotificationPresenterImpl<NotificationView> presenter) {
    instance.setPresenter(presenter);
  }
}
