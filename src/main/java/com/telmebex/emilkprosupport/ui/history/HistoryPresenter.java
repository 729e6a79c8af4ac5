/*
 * Presenter contract for the history screen, which requests a device's complaints by device code
 * and serial number.
 */
package com.telmebex.emilkprosupport.ui.history;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface HistoryPresenter<V extends HistoryView> extends MvpPresenter<V> {
    void loadComplaintHistory(String deviceCode, String serialNo);
}
