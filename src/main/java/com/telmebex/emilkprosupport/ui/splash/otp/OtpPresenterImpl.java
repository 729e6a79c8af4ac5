/*
 * Checks an entered OTP with the backend and reports the outcome to the attached view. A null or
 * empty code fails at once with an error. Otherwise a loading indicator is shown, and the code is
 * posted as otpCode to the verification endpoint on the io scheduler, with results delivered on
 * the ui scheduler. The subscription is kept in the shared composite disposable. On success the
 * token goes to AppConstants.TOKEN and the data manager, and the login preference becomes 2; any
 * other outcome sends false to the view.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.AppConstants;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OtpPresenterImpl<V extends OtpView> extends BasePresenter<V> implements OtpPresenter<V> {

    @Inject
    public OtpPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onOtpEnter(String otp) {
        if (otp == null || otp.isEmpty()) {
            getMvpView().onError("Enter OTP first");
        } else {
            getMvpView().showLoading();
            Map<String, Object> stringMap = new HashMap<>();
            stringMap.put("otpCode", otp);

            MyRequest myRequest = new MyRequest(stringMap);
            getCompositeDisposable().add(getDataManager().doPostRequest(myRequest, ApiEndPoint.APP_ACTIVATION_OTP)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(apiResponse -> {
                        getMvpView().hideLoading();
                        if (!isViewAttached()) {
                            return;
                        }
                        // Success needs all three conditions: a status of success (case ignored),
                        // a data map, and a non-null token entry. For example, status SUCCESS with
                        // no token still takes the failure branch.
                        if (apiResponse.getStatus().equalsIgnoreCase("success") && (apiResponse.getData() != null) && (apiResponse.getData().get("token") != null)) {
                            AppConstants.TOKEN = apiResponse.getData().get("token").toString();
                            getDataManager().setAccessToken(apiResponse.getData().get("token").toString());
                            getDataManager().setPreferenceLogin(2);
                            getMvpView().onOtpVerified(true);
                        } else {
                            // On a rejected code the static token is cleared, then restored from
                            // the stored token if one exists, so an earlier token survives a
                            // failed attempt.
                            AppConstants.TOKEN = "";
                            if (getDataManager().getAccessToken() == null) {
                                getDataManager().setAccessToken("");
                            } else {
                                AppConstants.TOKEN = getDataManager().getAccessToken();
                            }
                            getMvpView().onOtpVerified(false);
                        }

                    }, throwable -> {
                        getMvpView().hideLoading();
                        if (!isViewAttached()) {
                            return;
                        }
                        // An error from the request clears the stored token too, unlike the
                        // rejected-code path.
                        AppConstants.TOKEN = "";
                        getDataManager().setAccessToken("");
                        getMvpView().onOtpVerified(false);

                    }));
        }
    }
}
