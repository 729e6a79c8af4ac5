/*
 * Callback through which the login presenter reports a login's outcome and message.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import com.telmebex.emilkprosupport.base.MvpView;

public interface LoginView extends MvpView {

    void onLoginDone(boolean isSuccess, String message);

}
