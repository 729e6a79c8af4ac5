/*
 * Callbacks the account presenter uses to fill the screen's text fields and to report the logout
 * result, in addition to the base MvpView operations such as showLoading.
 */
package com.telmebex.emilkprosupport.ui.account;

import com.telmebex.emilkprosupport.base.MvpView;

public interface AccountView extends MvpView {

    void setContactPerson(String name);

    void onLogoutSuccessful(boolean status);

    void setMobileNo(String mobileNo);

    void setProjectName(String projectName);

    void setVlccCode(String vlccCode);

    void setVlccName(String vlccName);

}
