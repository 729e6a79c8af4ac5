/*
 * View contract for the device screen that adds nothing beyond MvpView.
 */
package com.telmebex.emilkprosupport.ui.device;

import com.telmebex.emilkprosupport.base.MvpView;

public interface DeviceView extends MvpView {
}
