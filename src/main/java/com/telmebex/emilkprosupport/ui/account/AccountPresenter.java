/*
 * Presenter contract for the account screen: load the contact details, and send a logout with the
 * user's mobile number, device id and IMEI.
 */
package com.telmebex.emilkprosupport.ui.account;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface AccountPresenter<V extends AccountView> extends MvpPresenter<V> {

    void loadContactInfo();

    void logout(String mobileNumber, String deviceId, String imeiNo);
}
