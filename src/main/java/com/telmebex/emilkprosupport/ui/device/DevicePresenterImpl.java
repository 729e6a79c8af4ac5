/*
 * Device-screen presenter that passes its data manager, scheduler provider and disposable
 * container straight to BasePresenter and holds no fields of its own.
 */
package com.telmebex.emilkprosupport.ui.device;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DevicePresenterImpl<V extends DeviceView> extends BasePresenter<V> implements DevicePresenter<V> {

    @Inject
    public DevicePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }
}
