/*
 * Builds the header object sent with every backend request. One ApiHeader holds one injected
 * ProtectedApiHeader and changes it on each getProtectedApiHeader call. All callers therefore
 * share that single instance, and it carries whatever svc and token were set last.
 */
package com.telmebex.emilkprosupport.data.network;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The class that includes all API Header Objects
 */
@Singleton
public class ApiHeader {
    private ProtectedApiHeader protectedApiHeader;

    @Inject
    public ApiHeader(ProtectedApiHeader protectedApiHeader) {
        this.protectedApiHeader = protectedApiHeader;
    }


    /**
     * Overwrites svc every time, but sets token only when it is non-null and non-empty. A null or
     * empty token leaves the earlier token in place. Returns the same shared object, not a copy.
     */
    public ProtectedApiHeader getProtectedApiHeader(String svc, String token) {

        protectedApiHeader.setSvc(svc);
        if (token !=null && !token.isEmpty()) {
            protectedApiHeader.setToken(token);
        }

        Log.d("Test", "doPostRequestList: "+protectedApiHeader.svc);
        return protectedApiHeader;
    }


    /**
     * Its two fields carry the Gson names "token" and "svc".
     */
    public static final class ProtectedApiHeader {


        @SerializedName("token")
        private String token;

        @SerializedName("svc")
        private String svc;

        @Inject
        public ProtectedApiHeader(String token,
                                  String svc) {
            this.token = token;
            this.svc = svc;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSvc() {
            return svc;
        }

        public void setSvc(String svc) {
            this.svc = svc;
        }
    }
}
