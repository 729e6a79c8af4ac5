/*
 * Fetches a device's complaint history and hands it to the attached view. loadComplaintHistory
 * builds a request from the device code and serial number, posts it to the list endpoint and turns
 * each returned map into a ComplaintHistory. Network work runs on the io scheduler and results
 * arrive on the ui scheduler. The subscription goes into the CompositeDisposable shared through
 * BasePresenter, so whatever disposes that container also cancels a pending request.
 */
package com.telmebex.emilkprosupport.ui.history;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.ComplaintHistory;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HistoryPresenterImpl<V extends HistoryView> extends BasePresenter<V> implements HistoryPresenter<V> {
    @Inject
    public HistoryPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadComplaintHistory(String deviceCode, String serialNo) {
        // A null or empty device code sends nothing and shows no loading indicator, so the view's
        // list stays as it was.
        if (deviceCode == null || deviceCode.isEmpty()) {
            return;
        } else {
            getMvpView().showLoading();
            Map<String, Object> mainData = new HashMap<String, Object>();
            // The request body uses the keys machineCode and srNo. serialNo may be null and is
            // stored as it is.
            mainData.put("machineCode", deviceCode);
            mainData.put("srNo", serialNo);

            MyRequest myRequest = new MyRequest(mainData);
            getCompositeDisposable().add(getDataManager().doPostRequestList(myRequest, ApiEndPoint.COMPLAINT_HISTORY)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        getMvpView().hideLoading();
                        // Results are dropped when the view has been detached in the meantime.
                        if (!isViewAttached()) {
                            return;
                        }
                        // The list is updated only when the status equals "success" in any letter
                        // case and the data is non-null; another status is reported as an error is.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            if (response.getData() != null) {
                                ArrayList<ComplaintHistory> complaintHistories = new ArrayList<ComplaintHistory>();
                                ComplaintHistory complaintHistory;
                                for (Map<String, Object> obj : response.getData()) {
                                    complaintHistory = new ComplaintHistory();
                                    // A missing key becomes "" and never null; for example, absent
                                    // remarks become "" and the adapter later shows them as "N/A".
                                    // The created date is read from the assignAt key.
                                    complaintHistory.setComplaintId(obj.get("complaintId") != null ? obj.get("complaintId").toString() : "");
                                    complaintHistory.setComplaintName(obj.get("productName") != null ? obj.get("productName").toString() : "");
                                    complaintHistory.setComplaintStatus(obj.get("status") != null ? obj.get("status").toString() : "");
                                    complaintHistory.setComplaintResolveBy(obj.get("resolvedBy") != null ? obj.get("resolvedBy").toString() : "");
                                    complaintHistory.setComplaintResolveDate(obj.get("resolveDate") != null ? obj.get("resolveDate").toString() : "");
                                    complaintHistory.setComplaintCreatedDate(obj.get("assignAt") != null ? obj.get("assignAt").toString() : "");
                                    complaintHistory.setComplaintRemarks(obj.get("remarks") != null ? obj.get("remarks").toString() : "");
                                    complaintHistories.add(complaintHistory);
                                }
                                getMvpView().loadHistoryDataSuccess(complaintHistories);
                            }
                        } else {
                            getMvpView().loadHistoryDataSuccess(null);
                        }
                    }, throwable -> {
                        getMvpView().hideLoading();
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed request is reported as null data, which the view handles like
                        // an empty result.
                        getMvpView().loadHistoryDataSuccess(null);
                    }));
        }
    }
}
