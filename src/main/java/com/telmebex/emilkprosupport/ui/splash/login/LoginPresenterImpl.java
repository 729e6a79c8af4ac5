/*
 * Validates a mobile number and posts it, with location and device details, to the
 * APP_ACTIVATION_LOGIN endpoint. A successful response causes the token, login state 1 and the
 * number to be stored through the data manager, and the token is also placed in
 * AppConstants.TOKEN. The request runs on the io scheduler and its result is handled on the ui
 * scheduler. The subscription is added to the shared CompositeDisposable.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import android.location.Location;

import com.telmebex.emilkprosupport.CustomerApp;
import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.AppConstants;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenterImpl<V extends LoginView> extends BasePresenter<V> implements LoginPresenter<V> {

    @Inject
    public LoginPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void doLogin(String mobileNo, Location location, String deviceId, String imeiNo, String fcmToken) {
        // Empty and malformed numbers stop here with onError, before any loading indicator appears
        // or any request is sent.
        if (mobileNo == null || mobileNo.isEmpty()) {
            getMvpView().onError("Mobile no can not be empty!");
            return;
        }

        if (!CommonUtils.isValidMobileNo(mobileNo)) {
            getMvpView().onError("Mobile no is invalid!");
            return;
        }

        getMvpView().showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("deviceId", deviceId);
        map.put("imeiNo", imeiNo);
        map.put("fcmToken", fcmToken);
        // Without a location, lat and lng are sent as empty strings rather than left out, so the
        // map always holds six keys.
        map.put("lat", (location != null ? location.getLatitude() : ""));
        map.put("lng", (location != null ? location.getLongitude() : ""));

        MyRequest requestBody = new MyRequest(map);

        getCompositeDisposable().add(getDataManager()
                .doPostRequest(requestBody, ApiEndPoint.APP_ACTIVATION_LOGIN)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) return;
                           // Success requires all three conditions: status "success" in any letter
                           // case, a non-null data map, and a non-null token entry. For example,
                           // status "SUCCESS" with no token goes to the failure branch.
                           if(response.getStatus().equalsIgnoreCase("success") &&
                               response.getData() != null && response.getData().get("token") != null ) {
                               AppConstants.TOKEN = response.getData().get("token").toString();
                               getDataManager().setAccessToken(response.getData().get("token").toString());
                               // SplashPresenterImpl maps state 1 to the OTP step on the next
                               // launch.
                               getDataManager().setPreferenceLogin(1);
                               getDataManager().setMobileNo(mobileNo);
                               getMvpView().onLoginDone(true, CustomerApp.getInstance().getString(R.string.login_success));
                           } else {
                               // The failure message is the data's "message" entry, or an empty
                               // string when the data is empty; LoginFragment turns an empty
                               // message into the generic error.
                               getMvpView().onLoginDone(false, !response.getData().isEmpty() ? response.getData().get("message").toString() : "");
                           }
                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) return;
                            // Request or parsing errors are reported as a failed login with the
                            // generic message, not passed on as the throwable.
                            getMvpView().onLoginDone(false, CustomerApp.getInstance().getString(R.string.something_went_wrong));
                        }
                ));
    }
}
