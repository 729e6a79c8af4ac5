/*
 * Implements the combined contract only by forwarding. Preference getters and setters go to the
 * injected PreferencesHelper, and network calls and the header lookup go to the injected
 * ApiHelper, with arguments and results passed through unchanged. The object keeps no data of its
 * own beyond the three injected references. Stored values therefore live wherever
 * PreferencesHelper keeps them, and the behaviour of each returned Single, including threading and
 * errors, comes from ApiHelper.
 */
package com.telmebex.emilkprosupport.data;

import android.content.Context;

import com.telmebex.emilkprosupport.data.network.ApiHeader;
import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.network.model.MyDeviceList;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.data.network.model.MyResponse;
import com.telmebex.emilkprosupport.data.network.model.MyResponseList;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;
import com.telmebex.emilkprosupport.di.ApplicationContext;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class DataManagerImpl implements DataManager {

    private final Context context;
    private final PreferencesHelper preferencesHelper;
    private final ApiHelper apiHelper;


    /**
     * The Context is qualified as the application context, so keeping a reference to it here does
     * not tie this object to a shorter-lived component.
     */
    @Inject
    public DataManagerImpl(@ApplicationContext Context context,
                           PreferencesHelper preferencesHelper,
                           ApiHelper apiHelper) {

        this.context = context;
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
    }

    @Override
    public ApiHeader getApiHeader() {
        // The header comes from the network helper and not from the preference store that
        // getAccessToken reads.
        return apiHelper.getApiHeader();
    }

    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferencesHelper.setAccessToken(accessToken);
    }

    @Override
    public String getSvc() {
        return preferencesHelper.getSvc();
    }

    @Override
    public void setSvc(String svc) {
        preferencesHelper.setSvc(svc);
    }

    @Override
    public void setContactPerson(String person) {
        preferencesHelper.setContactPerson(person);
    }

    @Override
    public void setMobileNo(String mobileNo) {
        preferencesHelper.setMobileNo(mobileNo);
    }

    @Override
    public void setProjectName(String projectName) {
        preferencesHelper.setProjectName(projectName);
    }

    @Override
    public void setVlccCode(String vlccCode) {
        preferencesHelper.setVlccCode(vlccCode);
    }

    @Override
    public void setVlccName(String vlccName) {
        preferencesHelper.setVlccName(vlccName);
    }

    /**
     * The login state is stored as an int rather than a boolean, and getPreferenceLogin returns it
     * through the same helper.
     */
    @Override
    public void setPreferenceLogin(int login) {
        preferencesHelper.setPreferenceLogin(login);
    }

    @Override
    public int getPreferenceLogin() {
        return preferencesHelper.getPreferenceLogin();
    }

    @Override
    public String getContactPerson() {
        return preferencesHelper.getContactPerson();
    }

    @Override
    public String getMobileNo() {
        return preferencesHelper.getMobileNo();
    }

    @Override
    public String getProjectName() {
        return preferencesHelper.getProjectName();
    }

    @Override
    public String getVlccCode() {
        return preferencesHelper.getVlccCode();
    }

    @Override
    public String getVlccName() {
        return preferencesHelper.getVlccName();
    }

    @Override
    public Single<MyResponse> doPostRequest(MyRequest request, String svc) {
        // The svc argument is forwarded exactly as given and is not taken from getSvc, so a caller
        // that wants the stored value has to read it first and pass it in.
        return apiHelper.doPostRequest(request, svc);
    }

    @Override
    public Single<MyResponseList> doPostRequestList(MyRequest request, String svc) {
        return apiHelper.doPostRequestList(request, svc);
    }

    @Override
    public Single<MyDeviceList> doPostDeviceList(MyRequest request, String svc) {
        return apiHelper.doPostDeviceList(request, svc);
    }

    /**
     * The file list goes to ApiHelper together with the request, so what happens with an empty or
     * null list is decided there.
     */
    @Override
    public Single<MyResponse> doPostMultiRequest(MyRequest request, String svc, ArrayList<File> files) {
        return apiHelper.doPostMultiRequest(request, svc, files);
    }

}
