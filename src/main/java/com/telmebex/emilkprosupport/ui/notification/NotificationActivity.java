/*
 * Notification screen that receives its presenter through method injection. It attaches itself to
 * the presenter in onCreate and detaches in onDestroy, and its setUp does nothing.
 */
package com.telmebex.emilkprosupport.ui.notification;

import android.os.Bundle;

import com.telmebex.emilkprosupport.base.BaseActivity;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity implements NotificationView {

    NotificationPresenter<NotificationView> presenter;

    @Inject
    public void setPresenter(NotificationPresenterImpl<NotificationView> presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // presenter stays null until the inject call above has run setPresenter, so these two
        // lines must keep this order.
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
