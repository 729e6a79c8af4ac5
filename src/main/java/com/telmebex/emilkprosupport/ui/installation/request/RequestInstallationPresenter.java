/*
 * Presenter contract for the installation form: one submit entry point taking the form's raw
 * values.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import com.telmebex.emilkprosupport.base.MvpPresenter;

public interface RequestInstallationPresenter<V extends RequestInstallationView> extends MvpPresenter<V> {
    void onSubmitClick(String contactPerson, String contactNo, String date, boolean isSiteReady, boolean isDeviceReady, String message);
}
