/*
 * Holds a device type id and name and presents them as a SpinnerItem, using the id as the key text
 * and the name as the displayed value.
 */
package com.telmebex.emilkprosupport.data.model;

import com.telmebex.emilkprosupport.ui.widget.SpinnerItem;

public class DeviceList implements SpinnerItem {

    private int deviceTypeId;
    private String deviceTypeName;

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName == null ? "" : deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * The key is the id as decimal text, so id 7 gives "7". getValue goes through the null-safe
     * name getter, so it never returns null.
     */
    @Override
    public String getKey() {
        return String.valueOf(getDeviceTypeId());
    }

    @Override
    public String getValue() {
        return getDeviceTypeName();
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }
}
