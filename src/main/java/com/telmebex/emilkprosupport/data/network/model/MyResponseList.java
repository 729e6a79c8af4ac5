package com.telmebex.emilkprosupport.data.network.model;

import java.util.List;
import java.util.Map;

/**
 * A reply whose data is a list of rows.
 */
public class MyResponseList {

    private String status;
    private List<Map<String, Object>> data;

    public String getStatus() {
        return status;
    }

    public List<Map<String, Object>> getData() {
        return data;
    }
}
