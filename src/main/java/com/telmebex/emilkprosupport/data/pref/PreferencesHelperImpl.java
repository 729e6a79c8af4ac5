/*
 * Keeps the PreferencesHelper settings in one private SharedPreferences file whose name is
 * injected, with each value under its own fixed key. Setters write through a fresh editor with
 * apply(). This updates memory at once and saves to disk in the background, so a later getter in
 * the same process sees the new value. String getters return null for keys that were never
 * written, and the login flag returns 0.
 */
package com.telmebex.emilkprosupport.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmebex.emilkprosupport.di.ApplicationContext;
import com.telmebex.emilkprosupport.di.PreferenceInfo;

import javax.inject.Inject;

public class PreferencesHelperImpl implements PreferencesHelper {

    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_MOBILE_NO = "PREF_KEY_MOBILE_NO";
    /**
     * The only public key, so code outside this class can refer to the login flag directly.
     */
    public static final String PREF_KEY_LOGIN = "PREF_KEY_LOGIN";
    private static final String PREF_KEY_PROJECT_NAME = "PREF_KEY_PROJECT_NAME";
    private static final String PREF_KEY_SVC = "PREF_KEY_SVC";
    private static final String PREF_KEY_VLCC_NAME = "PREF_KEY_VLCC_NAME";
    private static final String PREF_KEY_VLCC_CODE = "PREF_KEY_VLCC_CODE";
    private static final String PREF_KEY_CONTACT_PERSON = "PREF_KEY_CONTACT_PERSON";

    /**
     * Opened once in the constructor. Every getter and setter works through this instance.
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public PreferencesHelperImpl(@ApplicationContext Context context,
                                 @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // object for the same file name within the process.
        sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        // Returns null until setAccessToken has stored a value.
        return sharedPreferences.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        // apply() reports no success or failure, unlike commit(). Passing null to putString
        // removes the key, so the getter returns null again. The same holds for every string
        // setter here.
        sharedPreferences.edit().putString(PREF_KEY_TOKEN, accessToken).apply();
    }

    @Override
    public void setProjectName(String projectName) {
        sharedPreferences.edit().putString(PREF_KEY_PROJECT_NAME, projectName).apply();
    }

    @Override
    public String getSvc() {
        return sharedPreferences.getString(PREF_KEY_SVC, null);
    }

    @Override
    public void setSvc(String svc) {
        sharedPreferences.edit().putString(PREF_KEY_SVC, svc).apply();
    }

    @Override
    public void setVlccName(String vlccName) {
        sharedPreferences.edit().putString(PREF_KEY_VLCC_NAME, vlccName).apply();
    }

    @Override
    public void setVlccCode(String vlccCode) {
        sharedPreferences.edit().putString(PREF_KEY_VLCC_CODE, vlccCode).apply();
    }

    @Override
    public void setContactPerson(String contactPerson) {
        sharedPreferences.edit().putString(PREF_KEY_CONTACT_PERSON, contactPerson).apply();
    }

    @Override
    public String getVlccName() {
        return sharedPreferences.getString(PREF_KEY_VLCC_NAME, null);
    }

    @Override
    public String getVlccCode() {
        return sharedPreferences.getString(PREF_KEY_VLCC_CODE, null);
    }

    @Override
    public String getContactPerson() {
        return sharedPreferences.getString(PREF_KEY_CONTACT_PERSON, null);
    }

    @Override
    public void setMobileNo(String mobileNo) {
        sharedPreferences.edit().putString(PREF_KEY_MOBILE_NO, mobileNo).apply();
    }

    @Override
    public void setPreferenceLogin(int preferenceLogin) {
        // Stored with putInt, so reading this key with getString would throw ClassCastException.
        sharedPreferences.edit().putInt(PREF_KEY_LOGIN, preferenceLogin).apply();
    }

    @Override
    public int getPreferenceLogin() {
        // Returns 0 both when nothing was stored and when 0 was stored, so these two cases can't
        // be told apart.
        return sharedPreferences.getInt(PREF_KEY_LOGIN, 0);
    }

    @Override
    public String getProjectName() {
        return sharedPreferences.getString(PREF_KEY_PROJECT_NAME, null);
    }

    @Override
    public String getMobileNo() {
        return sharedPreferences.getString(PREF_KEY_MOBILE_NO, null);
    }
}
