/*
 * Presenter contract for the device screen, adding one callback for when its view is ready.
 */
package com.telmebex.emilkprosupport.ui.device;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface DevicePresenter<V extends DeviceView > extends MvpPresenter<V> {
    void onViewPrepared();
}
