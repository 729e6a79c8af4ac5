/*
 * Receives the fetched installation list; a null argument signals a failure or an unsuccessful
 * response status.
 */
package com.telmebex.emilkprosupport.ui.installation;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.InstallationData;

import java.util.List;

public interface InstallationView extends MvpView {
    void onInstallationDataFetched(List<InstallationData> installationDataList);
}
