/*
 * Notification screen presenter that passes the injected data manager, scheduler provider and
 * disposable container on to BasePresenter. It adds no behaviour of its own and is built through
 * its @Inject constructor.
 */
package com.telmebex.emilkprosupport.ui.notification;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NotificationPresenterImpl<V extends NotificationView> extends BasePresenter<V> implements NotificationPresenter<V> {

    @Inject
    public NotificationPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
