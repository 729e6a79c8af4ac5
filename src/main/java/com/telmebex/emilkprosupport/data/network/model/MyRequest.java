package com.telmebex.emilkprosupport.data.network.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A request body: its parameters, serialised as one plain JSON object.
 */
public class MyRequest extends HashMap<String, Object> {

    public MyRequest(Map<String, Object> params) {
        super(params);
    }
}
