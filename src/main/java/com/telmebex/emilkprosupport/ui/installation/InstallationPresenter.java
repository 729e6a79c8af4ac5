/*
 * Declares the installation presenter's operations: a hook for when the view is prepared, and a
 * data load.
 */
package com.telmebex.emilkprosupport.ui.installation;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface InstallationPresenter<V extends InstallationView> extends MvpPresenter<V> {

    void onViewPrepared();
    void loadInstallationData();
}
