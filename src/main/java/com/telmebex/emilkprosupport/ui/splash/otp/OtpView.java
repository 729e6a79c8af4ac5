/*
 * View callbacks for the OTP screen, adding the verification result to the base MVP view.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import com.telmebex.emilkprosupport.base.MvpView;

public interface OtpView extends MvpView {
    void onOtpVerified(boolean isVerified);
}
