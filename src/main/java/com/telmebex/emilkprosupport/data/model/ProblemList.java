package com.telmebex.emilkprosupport.data.model;

/**
 * A problem type that a complaint about a device may name.
 */
public class ProblemList {

    private String deviceTypeId;
    private String deviceTypeName;

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }
}
