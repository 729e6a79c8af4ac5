package com.telmebex.emilkprosupport.base;

import androidx.annotation.StringRes;

/**
 * What every screen offers its presenter: a loading indicator and messages.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);
}
