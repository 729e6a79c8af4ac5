package com.telmebex.emilkprosupport.data.network.model;

import java.util.Map;

/**
 * A reply whose data is one object.
 */
public class MyResponse {

    private String status;
    private Map<String, Object> data;

    public MyResponse() {
    }

    public String getStatus() {
        return status;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
