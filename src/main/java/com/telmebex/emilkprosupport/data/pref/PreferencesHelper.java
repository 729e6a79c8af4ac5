/*
 * Declares the stored user settings and a getter and setter for each. The string settings are
 * access token, mobile number, project name, svc, VLCC name, VLCC code and contact person. The
 * login state is an int.
 */
package com.telmebex.emilkprosupport.data.pref;

public interface PreferencesHelper {

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getMobileNo();

    void setProjectName(String projectName);

    String getSvc();

    void setSvc(String svc);

    void setVlccName(String vlccName);

    void setVlccCode(String vlccCode);

    void setContactPerson(String contactPerson);

    String getVlccName();

    String getVlccCode();

    String getContactPerson();

    void setMobileNo(String mobileNo);

    void setPreferenceLogin(int preferenceLogin);

    int getPreferenceLogin();

    String getProjectName();

}
