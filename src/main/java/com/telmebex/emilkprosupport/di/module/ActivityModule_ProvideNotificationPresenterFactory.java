/*
 * Builds the NotificationPresenter<NotificationView> binding. On each get(), presenterProvider
 * supplies a NotificationPresenterImpl<NotificationView> and
 * ActivityModule.provideNotificationPresenter converts it. Preconditions.checkNotNull then guards
 * the result. The same module instance is used on every call.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.notification.NotificationPresenter;
import com.telmebex.emilkprosupport.ui.notification.NotificationPresenterImpl;
import com.telmebex.emilkprosupport.ui.notification.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideNotificationPresenterFactory implements Factory<NotificationPresenter<NotificationView>> {
  // Receiver of provideNotificationPresenter; one module instance serves each get() on this
  // factory.
  private final ActivityModule module;

  private final Provider<NotificationPresenterImpl<NotificationView>> presenterProvider;

  // Callers may use this constructor or create(). Neither checks its arguments for null, so a null
  // module or provider fails only when get() runs.
  public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
      Provider<NotificationPresenterImpl<NotificationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationPresenter<NotificationView> get() {
    return Preconditions.checkNotNull(
        module.provideNotificationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNotificationPresenterFactory create(ActivityModule module,
      Provider<NotificationPresenterImpl<NotificationView>> presenterProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideNotificationPresenter(NotificationPresenterImpl)}. */
  public static NotificationPresenter<NotificationView> provideNotificationPresenter(
      ActivityModule instance,
      NotificationPresenterImpl<NotificationView> presenter) {
    return Preconditions.checkNotNull(instance.provideNotificationPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
