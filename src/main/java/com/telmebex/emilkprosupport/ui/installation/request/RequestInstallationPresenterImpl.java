/*
 * Validates the installation form and posts it to the server. onSubmitClick checks contact person,
 * then contact number (blank, then CommonUtils.isValidMobileNo), then date, reporting only the
 * first failure through onError. When all pass it shows loading, builds a key-value map with a
 * fixed table name, wraps it in MyRequest and sends it to REQ_MASTER_SAVE_JSON on the io
 * scheduler, observing on ui. The subscription joins the shared CompositeDisposable, and if the
 * view is still attached either outcome ends in onRequestInstallationDone.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.di.PerActivity;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class RequestInstallationPresenterImpl<V extends RequestInstallationView> extends BasePresenter<V>
        implements RequestInstallationPresenter<V> {
    @Inject
    public RequestInstallationPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSubmitClick(String contactPerson, String contactNo, String date, boolean isSiteReady, boolean isDeviceReady, String message) {
        // Because this is an else-if chain, one submit shows at most one error; the message text
        // is never checked and may be empty.
        if (contactPerson == null || contactPerson.isEmpty())
        {
            getMvpView().onError("Contact Person name can not be blank");
        }
        else if (contactNo == null || contactNo.isEmpty())
        {
            getMvpView().onError("Contact no can not be blank");
        }
        else if (!CommonUtils.isValidMobileNo(contactNo))
        {
            getMvpView().onError("Invalid contact no");
        }
        else if (date == null || date.isEmpty())
        {
            getMvpView().onError("Installation date can not be blank");
        }
        else
        {
            getMvpView().showLoading();
            Map<String, Object> postMap = new HashMap<>();
            postMap.put("otherContactPersonName", contactPerson);
            postMap.put("otherContactNo", contactNo);
            // The flags are stored as Boolean values, not strings.
            postMap.put("siteReady", isSiteReady);
            postMap.put("deviceReady", isDeviceReady);
            // Picker gives dd/MM/yyyy; the server expects yyyy-MM-dd
            String[] arrayDate = date.split("/");
            postMap.put("installationDate", arrayDate[2]+"-"+arrayDate[1]+"-"+arrayDate[0]);
            postMap.put("remarks", message);
            // Sent with every request alongside the form fields.
            postMap.put("tableName", "tbl_installation_request");

            MyRequest request = new MyRequest(postMap);
            getCompositeDisposable().add(
                    getDataManager().doPostRequest(request, ApiEndPoint.REQ_MASTER_SAVE_JSON)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(response -> {
                                        // Loading is hidden before the attachment check; a
                                        // detached view then gets no result callback.
                                        getMvpView().hideLoading();
                                        if (!isViewAttached())
                                            return;
                                        // A status other than "success" reports a failed request,
                                        // and the form keeps its values for a retry.
                                        if (response.getStatus().equalsIgnoreCase("success"))
                                            getMvpView().onRequestInstallationDone(true);
                                        else
                                            getMvpView().onRequestInstallationDone(false);
                                    },
                                    throwable -> {
                                        // Any error from the request is reported the same way as a
                                        // non-success status.
                                        getMvpView().hideLoading();
                                        if (!isViewAttached())
                                            return;
                                        getMvpView().onRequestInstallationDone(false);
                                    })
            );

        }
    }
}
