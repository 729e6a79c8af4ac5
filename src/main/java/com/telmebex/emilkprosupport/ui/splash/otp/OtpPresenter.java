/*
 * Declares the OTP screen's presenter as an MVP presenter that accepts the entered code.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface OtpPresenter<V extends OtpView> extends MvpPresenter<V> {
    void onOtpEnter(String otp);
}
