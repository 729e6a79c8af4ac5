/*
 * Navigation callbacks the splash presenter calls to move the user onward.
 */
package com.telmebex.emilkprosupport.ui.splash;

import com.telmebex.emilkprosupport.base.MvpView;

public interface SplashView extends MvpView {

    void loadRegistrationFragment();

    void loadOTPFragment();

    void openMainActivity();

}
