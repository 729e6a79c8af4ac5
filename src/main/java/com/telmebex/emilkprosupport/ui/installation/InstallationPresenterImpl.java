/*
 * Loads the installation list from the server and hands it to the attached view.
 * loadInstallationData posts a request with no parameters, runs it on the io scheduler, handles
 * the result on the ui scheduler, and keeps the subscription in the shared CompositeDisposable.
 * Each response map becomes an InstallationData object, while a failure or an unsuccessful status
 * reaches the view as null.
 */
package com.telmebex.emilkprosupport.ui.installation;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.InstallationData;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InstallationPresenterImpl<V extends InstallationView> extends BasePresenter<V>
        implements InstallationPresenter<V> {
    @Inject
    public InstallationPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

    @Override
    public void loadInstallationData() {
        // Loading is shown before the request starts and is hidden on both the success and the
        // error path.
        getMvpView().showLoading();
        Map<String, Object> params = new HashMap<>();
        MyRequest request = new MyRequest(params);
        // Adding the subscription to the CompositeDisposable lets its owner dispose it, which
        // stops these callbacks from running.
        getCompositeDisposable().add(getDataManager()
                .doPostRequestList(request, ApiEndPoint.INSTALLATION_LIST)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
            getMvpView().hideLoading();
            if (!isViewAttached()) {
                // Ignore if view is detached.
                return;
            }

            // The status must match "success" case-insensitively; other statuses, and a null data
            // list, are reported as an error is, with null.
            if (response.getStatus().equalsIgnoreCase("success") && response.getData() != null) {
                List<InstallationData> installationDataList = new ArrayList<>();
                // Every map value is turned into a string with toString, so a numeric serialNo
                // such as 1024 becomes the text "1024".
                for (Map<String, Object> obj : response.getData()) {
                    InstallationData installationData = new InstallationData();
                    installationData.setProductCode(obj.get("productCode").toString());
                    installationData.setProductName(obj.get("productName").toString());
                    installationData.setSerialNo(obj.get("serialNo").toString());
                    // A missing or null dispatchDate becomes an empty string, so the row shows
                    // only its label.
                    installationData.setDispatchDate(obj.get("dispatchDate") != null ? obj.get("dispatchDate").toString() : "");
                    installationDataList.add(installationData);
                }
                getMvpView().onInstallationDataFetched(installationDataList);
            } else {
                getMvpView().onInstallationDataFetched(null);
            }
        }, throwable -> {
            getMvpView().hideLoading();
            if (!isViewAttached()) {
                // Ignore if view is detached.
                return;
            }
            // Network and parsing errors reach the view the same way as an unsuccessful status
            // does.
            getMvpView().onInstallationDataFetched(null);
        }));
  }
}
