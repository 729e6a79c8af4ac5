/*
 * Account-screen presenter that talks to the backend through DataManager and reports to the
 * attached AccountView. Each call shows the loader, posts a MyRequest to a relative endpoint on
 * the io scheduler, and handles the reply on the ui scheduler. The subscription joins the shared
 * CompositeDisposable. Successful replies are written into DataManager first, and the view is then
 * filled from what DataManager returns, so the stored values and the screen match. onAttach must
 * run before either call, because both begin with getMvpView().
 */
package com.telmebex.emilkprosupport.ui.account;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.data.network.ApiEndPoint;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountPresenterImpl<V extends AccountView> extends BasePresenter<V>
        implements AccountPresenter<V> {

    @Inject
    public AccountPresenterImpl(DataManager dataManager, SchedulerProvider
            schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadContactInfo() {
        getMvpView().showLoading();
        Map<String, Object> map = new HashMap<>();

        MyRequest request = new MyRequest(map);

        getCompositeDisposable().add(getDataManager().doPostRequest(request,
                ApiEndPoint.CONTACT_INFO)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // Success needs a case-insensitive "success" status and a non-null
                            // data map; any other reply, such as status "SUCCESS" with null data,
                            // takes the N/A branch.
                            if (response.getStatus().equalsIgnoreCase("success") && response.getData() != null) {

                                // Each key is read with toString(), so a reply missing any of
                                // these keys throws inside the subscriber, and RxJava routes that
                                // to the error handler.
                                getDataManager().setContactPerson(response.getData().get("contactPerson").toString());
                                getDataManager().setProjectName(response.getData().get("projectName").toString());
                                getDataManager().setVlccCode(response.getData().get("vlccCode").toString());
                                getDataManager().setVlccName(response.getData().get("vlccName").toString());

                                // The reply carries no mobile number; it comes from the value
                                // DataManager already holds.
                                getMvpView().setMobileNo(getDataManager().getMobileNo());

                                getMvpView().setProjectName(getDataManager().getProjectName());
                                getMvpView().setVlccName(getDataManager().getVlccName());
                                getMvpView().setVlccCode(getDataManager().getVlccCode());
                                getMvpView().setContactPerson(getDataManager().getContactPerson());

                            } else {

                                // All four stored fields become "N/A" and are shown so; the mobile
                                // number shown is the one DataManager already holds.
                                getDataManager().setContactPerson("N/A");
                                getDataManager().setProjectName("N/A");
                                getDataManager().setVlccCode("N/A");
                                getDataManager().setVlccName("N/A");

                                getMvpView().setMobileNo(getDataManager().getMobileNo());
                                getMvpView().setProjectName("N/A");
                                getMvpView().setVlccName("N/A");
                                getMvpView().setVlccCode("N/A");
                                getMvpView().setContactPerson("N/A");
                            }

                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().onError(R.string.something_went_wrong);
                        }
                ));
    }

    @Override
    public void logout(String mobileNo, String deviceId, String imeiNo) {
        getMvpView().showLoading();

        Map<String, Object> map = new HashMap<>();
        // The three values go in the request body under these keys, taken from the arguments as
        // given.
        map.put("mobileNo", mobileNo);
        map.put("deviceId", deviceId);
        map.put("imeiNo", imeiNo);

        MyRequest request = new MyRequest(map);

        getCompositeDisposable().add(getDataManager().doPostRequest(request,
                ApiEndPoint.LOGOUT)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // Only a "success" status clears the session; any other status leaves
                            // it stored and is reported as a failed logout.
                            if (response.getStatus().equalsIgnoreCase("success")) {

                                // The token, login flag and mobile number are cleared before the
                                // view is told, so the stored state is already logged out when the
                                // fragment moves to SplashActivity.
                                getDataManager().setAccessToken(null);
                                getDataManager().setPreferenceLogin(0);
                                getDataManager().setMobileNo(null);
                                getMvpView().onLogoutSuccessful(true);

                            } else {
                                getMvpView().onLogoutSuccessful(false);
                            }
                        }, throwable -> {
                            getMvpView().hideLoading();
                            if (!isViewAttached()) {
                                return;
                            }
                            // Network and parsing errors are reported as a failed logout, which
                            // the fragment shows as a toast.
                            getMvpView().onLogoutSuccessful(false);

                        }
                ));
    }
}
