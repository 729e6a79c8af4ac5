/*
 * Loads the complaint list with a POST through the data manager, turns each raw map into a
 * Complaint, and inserts a status header row before every run of complaints sharing one status.
 * The request runs on the io scheduler and its result is observed on the ui scheduler. Its
 * subscription is added to the composite disposable. The loading indicator is shown before the
 * request and hidden in both the success and the error callback. The view receives the grouped
 * list on success, and null when the status is not success or the request fails.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.Complaint;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Concrete class of the Complaint Presenter
 * @param <V> must limited to complaint View {@link ComplaintView}
 */
public class ComplaintPresenterImpl<V extends ComplaintView> extends BasePresenter<V> implements ComplaintPresenter<V> {

    /**
     * Constructor for initialization
     * @param dataManager
     * @param schedulerProvider
     * @param compositeDisposable
     */
    @Inject
    public ComplaintPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // All three dependencies go to BasePresenter, which exposes them through the getters used
        // below.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Intentionally empty here, although the fragment calls it before loadComplaint.
     */
    @Override
    public void onViewPrepared() {

    }

    @Override
    public void loadComplaint() {
        // Shown before the request starts. Each callback hides it again before anything else.
        getMvpView().showLoading();
        // Sends an empty parameter map; the endpoint alone selects the data.
        MyRequest myRequest = new MyRequest(new HashMap<>());
        getCompositeDisposable().add(
                getDataManager().doPostRequestList(myRequest, ApiEndPoint.COMPLAINT_LIST).
                        subscribeOn(getSchedulerProvider().io()).
                        observeOn(getSchedulerProvider().ui()).
                        subscribe(response -> {
                                    getMvpView().hideLoading();
                                    // If the view was detached meanwhile, the result is dropped
                                    // after the loader is hidden.
                                    if (!isViewAttached()) {
                                        //-----------------Checking whether the view attached or not---------------//
                                        return;
                                    }
                                    // Compared ignoring case, so "SUCCESS" and "Success" both
                                    // pass.
                                    if (response.getStatus().equalsIgnoreCase("success")) {
                                        // A success with null data produces no callback, so the
                                        // fragment keeps what it already shows.
                                        if (response.getData() != null) {
                                            List<Complaint> complaintList = new ArrayList<>();
                                            for (Map<String, Object> complaintMap : response.getData()) {
                                                Complaint complaint = new Complaint();
                                                // complainId, status and complaint fall back to ""
                                                // when absent. The other five keys are read with
                                                // toString directly, so a missing one throws, and
                                                // RxJava then routes that throw to the error
                                                // callback below.
                                                complaint.setComplainId(complaintMap.get("complainId") != null ? complaintMap.get("complainId").toString() : "");
                                                complaint.setProductCode(complaintMap.get("productCode").toString());

                                                complaint.setProductName(complaintMap.get("productName").toString());
                                                complaint.setSerialNo(complaintMap.get("serialNo").toString());
                                                complaint.setInstallationDate(complaintMap.get("installationDate").toString());
                                                complaint.setComplaintDate(complaintMap.get("complaintDate").toString());
                                                // Uppercasing here makes the grouping and the header
                                                // text use one case.
                                                complaint.setStatus(complaintMap.get("status") != null ? complaintMap.get("status").toString().toUpperCase() : "");
                                                complaint.setComplaint(complaintMap.get("complaint") != null ? complaintMap.get("complaint").toString() : "");
                                                complaintList.add(complaint);
                                            }

                                            // A header is added whenever an item's status differs
                                            // from the previous item's, so grouping follows server
                                            // order. For example, statuses OPEN, OPEN, CLOSED,
                                            // OPEN become header OPEN, c1, c2, header CLOSED, c3,
                                            // header OPEN, c4: seven rows.
                                            String lastStatusType = "";
                                            List<Complaint> newComplaintList = new ArrayList<>();
                                            for (Complaint complaint : complaintList) {
                                                if (!lastStatusType.equalsIgnoreCase(complaint.getStatus())) {
                                                    Complaint newComplaint = new Complaint();
                                                    newComplaint.setViewType(ComplaintAdapter.VIEW_TYPE_STATUS);
                                                    newComplaint.setStatus(complaint.getStatus());
                                                    newComplaintList.add(newComplaint);
                                                    lastStatusType = complaint.getStatus();
                                                }
                                                // Each real complaint is marked normal so the
                                                // adapter picks the complaint layout for it.
                                                complaint.setViewType(ComplaintAdapter.VIEW_TYPE_NORMAL);
                                                newComplaintList.add(complaint);
                                            }

                                            getMvpView().onComplaintListFetched(newComplaintList);
                                        }
                                    } else {
                                        // Any other status reports null, which ComplaintFragment
                                        // ignores.
                                        getMvpView().onComplaintListFetched(null);
                                    }
                                }, throwable -> {
                                    // On network or parsing errors, the loader is hidden and null
                                    // is reported if the view is still attached.
                                    getMvpView().hideLoading();
                                    if (!isViewAttached()) {
                                        // --------------------Checking whether the view attached or not--------------------//
                                        return;
                                    }
                                    getMvpView().onComplaintListFetched(null);
                                }
                        ));
    }
}
