/*
 * Sends every API call to one fixed web-service URL and picks the backend operation through the
 * svc value placed in the headers. The headers also carry the global AppConstants.TOKEN. The three
 * JSON methods send MyRequest as the body and parse the reply as MyResponse, MyResponseList or
 * MyDeviceList. The multipart method instead puts the request, as Gson JSON, into a form field
 * next to a list of files. Every call fetches the header through the shared ApiHeader, which
 * changes one object, so the svc there is always the one set by the most recent call.
 */
package com.telmebex.emilkprosupport.data.network;

import com.androidnetworking.common.Priority;
import com.telmebex.emilkprosupport.data.network.model.MyDeviceList;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.data.network.model.MyResponse;
import com.telmebex.emilkprosupport.data.network.model.MyResponseList;
import com.telmebex.emilkprosupport.utils.AppConstants;
import com.google.gson.Gson;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ApiHelperImpl implements ApiHelper {
    private ApiHeader apiHeader;

    @Inject
    public ApiHelperImpl(ApiHeader apiHeader) {
        this.apiHeader = apiHeader;
    }

    @Override
    public ApiHeader getApiHeader() {
        return apiHeader;
    }

    /**
     * Posts the request as JSON and parses the reply as a single MyResponse.
     */
    @Override
    public Single<MyResponse> doPostRequest(MyRequest request, String svc) {
        return Rx2AndroidNetworking.post("http://help.vendor.example:86/webservice/customerapp/v1")
                .setContentType("application/json; charset=utf-8")
                .addHeaders(getApiHeader().getProtectedApiHeader(svc, AppConstants.TOKEN))
                .addApplicationJsonBody(request)
                .build()
                .getObjectSingle(MyResponse.class);
    }

    /**
     * Same request as doPostRequest, but the reply is parsed as MyResponseList.
     */
    @Override
    public Single<MyResponseList> doPostRequestList(MyRequest request, String svc) {
        return Rx2AndroidNetworking.post("http://help.vendor.example:86/webservice/customerapp/v1")
                .setContentType("application/json; charset=utf-8")
                .addHeaders(getApiHeader().getProtectedApiHeader(svc, AppConstants.TOKEN))
                .addApplicationJsonBody(request)
                .build()
                .getObjectSingle(MyResponseList.class);
    }

    /**
     * Same request again, but the reply is parsed as MyDeviceList.
     */
    @Override
    public Single<MyDeviceList> doPostDeviceList(MyRequest request, String svc) {
        return Rx2AndroidNetworking.post("http://help.vendor.example:86/webservice/customerapp/v1")
                .setContentType("application/json; charset=utf-8")
                .addHeaders(getApiHeader().getProtectedApiHeader(svc, AppConstants.TOKEN))
                .addApplicationJsonBody(request)
                .build()
                .getObjectSingle(MyDeviceList.class);
    }

    /**
     * Uses upload() instead of post() and sets no JSON content type, because the body is multipart
     * form data sent at high priority.
     */
    @Override
    public Single<MyResponse> doPostMultiRequest(MyRequest request, String svc, ArrayList<File> files) {
        return Rx2AndroidNetworking.upload("http://help.vendor.example:86/webservice/customerapp/v1")
                .setPriority(Priority.HIGH)
                .addHeaders(getApiHeader().getProtectedApiHeader(svc, AppConstants.TOKEN))
                .addMultipartParameter("formData", new Gson().toJson(request), "multipart/form-data")
                .addMultipartFileList("file[]", files, "multipart/form-data")
                .build()
                .getObjectSingle(MyResponse.class);
    }
}
