/*
 * Callback for the request's outcome, true on a success status.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import com.telmebex.emilkprosupport.base.MvpView;

public interface RequestInstallationView extends MvpView {
    void onRequestInstallationDone(boolean isSuccess);
}
