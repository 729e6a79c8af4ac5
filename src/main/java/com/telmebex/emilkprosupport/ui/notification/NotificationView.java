package com.telmebex.emilkprosupport.ui.notification;

import com.telmebex.emilkprosupport.base.MvpView;

/**
 * View contract for the notification screen that adds nothing beyond MvpView.
 */
public interface NotificationView extends MvpView {
}
