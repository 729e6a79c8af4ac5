/*
 * Declares the backend calls. Each one posts a MyRequest under a service name svc and returns an
 * RxJava Single that emits the parsed reply. The calls differ in the reply type they parse, and
 * one also attaches files.
 */
package com.telmebex.emilkprosupport.data.network;

import com.telmebex.emilkprosupport.data.network.model.MyDeviceList;
import com.telmebex.emilkprosupport.data.network.model.MyRequest;
import com.telmebex.emilkprosupport.data.network.model.MyResponse;
import com.telmebex.emilkprosupport.data.network.model.MyResponseList;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

public interface ApiHelper {
    ApiHeader getApiHeader();

    Single<MyResponse> doPostRequest(MyRequest request, String svc);

    Single<MyResponseList> doPostRequestList(MyRequest request, String svc);

    Single<MyDeviceList> doPostDeviceList(MyRequest request, String svc);

    /**
     * Sends the request and the files together in one multipart upload.
     */
    Single<MyResponse> doPostMultiRequest(MyRequest request, String svc, ArrayList<File> files);
}
