/*
 * Presenter for the inquiry screen with two network flows. onViewPrepared posts a masterType
 * request to the device type endpoint, turns each returned map into a DeviceList and passes the
 * list to onDeviceTypeFetched. onSubmitClick checks the quantity, posts the inquiry to the shared
 * save endpoint and reports the outcome through onInquiryDone. Both flows run the call on the io
 * scheduler, handle the result on the ui scheduler and keep the subscription in the
 * CompositeDisposable. A result is dropped if the view has detached, and failures reach the view
 * as null or false.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.DeviceList;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InquiryPresenterImpl<V extends InquiryView> extends BasePresenter<V>
        implements InquiryPresenter<V> {

    /**
     * Passes its dependencies straight to BasePresenter; InquiryPresenterImpl_Factory calls this
     * through newInstance.
     */
    @Inject
    public InquiryPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

        Map<String, Object> map = new HashMap<>();
        map.put("masterType", "inquiry_type");
        MyRequest request = new MyRequest(map);

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().doPostRequestList(request, ApiEndPoint.DEVICE_TYPE_LIST)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    // A non-success status or null data is reported as an error is, with null.
                    if (myResponse.getStatus().equalsIgnoreCase("success") && myResponse.getData() != null) {

                        // For example, the row {deviceTypeId: "3", deviceTypeName: "Milk"} becomes
                        // a DeviceList with id 3 and name "Milk", and the id goes through
                        // CommonUtils.stringToInt.
                        List<DeviceList> listDeviceType = new ArrayList<>();
                        DeviceList deviceList;

                        for (Map<String, Object> deviceType : myResponse.getData()) {

                            deviceList = new DeviceList();
                            // Neither key has a default here, unlike the question mapping in
                            // HomePresenterImpl, so each row is expected to carry both.
                            deviceList.setDeviceTypeId(CommonUtils.stringToInt(deviceType.get("deviceTypeId").toString()));
                            deviceList.setDeviceTypeName(deviceType.get("deviceTypeName").toString());
                            listDeviceType.add(deviceList);

                        }
                        getMvpView().onDeviceTypeFetched(listDeviceType);

                    } else {
                        getMvpView().onDeviceTypeFetched(null);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().onDeviceTypeFetched(null);

                }));


    }

    @Override
    public void onSubmitClick(int deviceType, String quantity, String message) {

        // Rejects a quantity that is null, empty or converts to 0, so "0" fails while "5" passes.
        if (quantity == null || quantity.isEmpty() || CommonUtils.stringToInt(quantity) == 0) {
            // The check comes before showLoading, so this early return has no loading state to
            // clear.
            getMvpView().onError("Invalid Quantity");
            return;
        }

        getMvpView().showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", deviceType);
        // The quantity is sent as the original text, not as the parsed number.
        map.put("quantity", quantity);
        map.put("remarks", message);
        // This tableName is what marks the record as an inquiry on the save endpoint that
        // complaints also use.
        map.put("tableName", "tbl_inquiry");
        MyRequest request = new MyRequest(map);
        getCompositeDisposable().add(getDataManager().doPostRequest(request, ApiEndPoint.REQ_MASTER_SAVE_JSON)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(myResponse -> {
                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    if (myResponse.getStatus().equalsIgnoreCase("success")) {

                        getMvpView().onInquiryDone(true);

                    } else {
                        getMvpView().onInquiryDone(false);
                    }
                }, throwable -> {

                    getMvpView().hideLoading();

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().onInquiryDone(false);

                }));

    }
}
