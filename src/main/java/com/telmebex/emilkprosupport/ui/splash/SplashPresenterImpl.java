/*
 * Decides where the user goes next once a splash view has been attached for three seconds. The
 * stored login preference and the saved access token choose between registration, the OTP fragment
 * and the main activity. When a token is used, it is first copied into AppConstants.TOKEN.
 * LoginPresenterImpl sets the preference to 1 after a successful login.
 */
package com.telmebex.emilkprosupport.ui.splash;

import android.os.Handler;

import com.telmebex.emilkprosupport.base.BasePresenter;
import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.utils.AppConstants;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;
import com.google.android.gms.common.util.Strings;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenterImpl<V extends SplashView> extends BasePresenter<V> implements SplashPresenter<V> {

    @Inject
    public SplashPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Routing is deferred through a Handler created here. It runs on the looper of the thread that
     * calls onAttach, and it reads the preference and token when the callback fires, not at attach
     * time.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The callback fires 3000 ms later; a splash screen closed by then has detached its view.
        new Handler().postDelayed(() -> {
            if (!isViewAttached()) {
                return;
            }
            // Preference 0 always goes to registration. Preference 1 leads to the OTP step. Any
            // other value is treated as fully signed in and opens the main activity.
            if (getDataManager().getPreferenceLogin() == 0) {
                getMvpView().loadRegistrationFragment();
            } else if (getDataManager().getPreferenceLogin() == 1) {
                String accessToken = getDataManager().getAccessToken();
                // A blank or whitespace-only token falls back to registration whatever the
                // preference says; for example, preference 1 with token "  " loads the
                // registration fragment.
                if (!Strings.isEmptyOrWhitespace(accessToken)) {
                    AppConstants.TOKEN = accessToken;
                    getMvpView().loadOTPFragment();
                } else {
                    getMvpView().loadRegistrationFragment();
                }
            } else {
                String accessToken = getDataManager().getAccessToken();
                if (!Strings.isEmptyOrWhitespace(accessToken)) {
                    AppConstants.TOKEN = accessToken;
                    getMvpView().openMainActivity();
                } else {
                    getMvpView().loadRegistrationFragment();
                }
            }
        }, 3000);
    }
}
