/*
 * Login presenter contract with a single action, doLogin. It takes the number, an optional
 * location and the device identifiers to send with the request.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import android.location.Location;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.di.PerActivity;

@PerActivity
public interface LoginPresenter<V extends LoginView> extends MvpPresenter<V> {

     /**
      * location may be null; the implementation then sends empty lat and lng values.
      */
     void doLogin(String mobileNo, Location location, String deviceId,
                     String imeiNo, String fcmToken);
}
