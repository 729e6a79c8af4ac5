package com.telmebex.emilkprosupport.ui.notification;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

/**
 * Marker contract for the notification screen; it adds nothing beyond the base presenter.
 */
@PerActivity
public interface NotificationPresenter<V extends NotificationView> extends MvpPresenter<V> {
}
