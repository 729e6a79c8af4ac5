/*
 * Runs the register screen's network work. Each public method builds a parameter map, wraps it in
 * a MyRequest and posts it through the DataManager on the io scheduler, then handles the outcome
 * on the ui scheduler. Every subscription goes into the CompositeDisposable held by BasePresenter,
 * so disposing that container cancels pending calls. doRegistration validates its input in a fixed
 * order and stops at the first failure with one onError message. The list calls turn response rows
 * into MachineData or BranchData, and a failed call reports false or a null list to the view.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.location.Location;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.model.BranchData;
import com.telmebex.emilkprosupport.data.model.MachineData;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;
import com.google.android.gms.common.util.Strings;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterPresenterImpl<V extends RegisterView> extends BasePresenter<V> implements RegisterPresenter<V> {

    /**
     * All three dependencies go straight to BasePresenter, and the getters used below read them
     * back from there.
     */
    @Inject
    public RegisterPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void doRegistration(String mobileNo, String name, String vlcCode, String vlcName, String bmcCode, String companyName, ArrayList<MachineData> machineData, Location location, String androidID, String imeiNo) {
        // A whitespace-only name such as "  " fails here just like null or empty.
        if (Strings.isEmptyOrWhitespace(name)) {
            getMvpView().onError("Contact Person can not be empty!");
            return;
        }
        // The mobile number gets a plain null-or-empty test first, so a blank entry produces the
        // "empty" message and only a non-empty string reaches CommonUtils.isValidMobileNo.
        if (mobileNo == null || mobileNo.isEmpty()) {
            getMvpView().onError("Mobile no can not be empty!");
            return;
        }
        if (!CommonUtils.isValidMobileNo(mobileNo)) {
            getMvpView().onError("Mobile no is invalid!");
            return;
        }

        if (Strings.isEmptyOrWhitespace(vlcCode)) {
            getMvpView().onError("VLCCode can not be empty!");
            return;
        }

        if (Strings.isEmptyOrWhitespace(vlcName)) {
            getMvpView().onError("VLCName can not be empty!");
            return;
        }

        if (Strings.isEmptyOrWhitespace(companyName)) {
            getMvpView().onError("Company can not be empty!");
            return;
        }

        // At least one machine is required, because each machine also supplies an image file for
        // the upload below.
        if (machineData == null || machineData.size() <= 0) {
            getMvpView().onError("Add machine first!");
            return;
        }

        // The loading indicator starts only after every check has passed, so an early return never
        // leaves it showing; both subscribe callbacks call hideLoading.
        getMvpView().showLoading();


        Map<String, Object> params = new HashMap<>();
        params.put("contactPersonNo", mobileNo);
        params.put("contactPerson", name);
        params.put("vlccCode", vlcCode);
        params.put("vlccName", vlcName);
        params.put("bmcCode", bmcCode);
        params.put("deviceId", androidID);
        params.put("orgMasterCode", companyName);
        params.put("imeiNo", imeiNo);
        // Without a location fix, lat and lng are sent as empty strings rather than left out, so
        // the map always has both keys; with a fix they hold doubles.
        params.put("lat", location != null ? location.getLatitude() : "");
        params.put("lng", location != null ? location.getLongitude() : "");
        params.put("machineDetails", machineData);

        MyRequest myRequest = new MyRequest(params);

        // Each machine's image is uploaded as a multipart file alongside the request
        ArrayList<File> imageFiles = new ArrayList<>();
        // Builds one File per machine from getMachineImage, in the same order as machineDetails,
        // so the two lists line up by index.
        for (int i = 0; i < machineData.size(); i++) {
            imageFiles.add(new File(machineData.get(i).getMachineImage()));
        }

        // Posts the request and the image files to app-activation/register; the work runs on the
        // io scheduler and both callbacks run on the ui scheduler.
        getCompositeDisposable().add(
                getDataManager().doPostMultiRequest(myRequest, ApiEndPoint.APP_ACTIVATION_REGISTRATION, imageFiles)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            getMvpView().hideLoading();
                            // Drops the result if the view detached while the request was in
                            // flight.
                            if (!isViewAttached()) {
                                return;
                            }
                            // Only a status equal to success, ignoring case, triggers
                            // onRegistrationDone(true); any other status reports a failure.
                            if (response.getStatus().equalsIgnoreCase("success")) {
                                getMvpView().onRegistrationDone(true);
                            } else {
                                getMvpView().onRegistrationDone(false);
                            }
                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // Any error signalled by the stream is reported as a failed
                            // registration.
                            getMvpView().onRegistrationDone(false);
                        }));
    }

    @Override
    public void doMachineList(String androidID) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", androidID);
        MyRequest myRequest = new MyRequest(params);
        // Posts the device id to machine/list and expects the response data to be a list of row
        // maps.
        getCompositeDisposable().add(
                getDataManager().doPostRequestList(myRequest, ApiEndPoint.MACHINE_LIST)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }

                            if (response.getStatus().equalsIgnoreCase("success")) {
                                // A success with null data sends no callback, while an empty row
                                // list gives onMachineListSuccess an empty list.
                                if (response.getData() != null) {
                                    List<MachineData> machineData = new ArrayList<>();
                                    for (Map<String, Object> data : response.getData()) {
                                        // Each row must carry machineCode and machineName, and the
                                        // other two MachineData arguments are empty strings; for
                                        // example {machineCode: M1, machineName: Alpha} becomes
                                        // MachineData("M1", "Alpha", "", "").
                                        machineData.add(new MachineData(data.get("machineCode").toString(), data.get("machineName").toString(), "",""));
                                    }
                                    getMvpView().onMachineListSuccess(machineData);
                                }
                            } else {
                                getMvpView().onMachineListSuccess(null);
                            }
                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // On error the view receives null instead of a list, so
                            // onMachineListSuccess must tell a failure (null) apart from an empty
                            // result.
                            getMvpView().onMachineListSuccess(null);
                        }));
    }

    @Override
    public void getBranchList(String deviceId) {
        // Unlike doMachineList, this call shows the loading indicator before posting.
        getMvpView().showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        MyRequest myRequest = new MyRequest(params);
        getCompositeDisposable().add(
                getDataManager().doPostRequestList(myRequest, ApiEndPoint.BRANCH_LIST)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }

                            if (response.getStatus().equalsIgnoreCase("success")) {
                                if (response.getData() != null) {
                                    List<BranchData> branchList = new ArrayList<>();
                                    for (Map<String, Object> data : response.getData()) {
                                        // Rows need branchCode and branchName; for example
                                        // {branchCode: B01, branchName: North} becomes
                                        // BranchData("B01", "North").
                                        branchList.add(new BranchData(data.get("branchCode").toString(), data.get("branchName").toString()));
                                    }
                                    getMvpView().onBranchListSuccess(branchList);
                                }
                            } else {
                                getMvpView().onBranchListSuccess(null);
                            }
                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // As with machines, null tells onBranchListSuccess that the request
                            // failed.
                            getMvpView().onBranchListSuccess(null);
                        }));
    }
}
