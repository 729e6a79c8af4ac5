/*
 * Holds the device-list reply: a status string and a nested DeviceData with the device list and
 * one feedback entry. No setters exist, so only reflection, as a JSON parser uses, fills the
 * fields. Any field the reply lacks stays null.
 */
package com.telmebex.emilkprosupport.data.network.model;

import com.telmebex.emilkprosupport.data.model.Device;
import com.telmebex.emilkprosupport.data.model.Feedback;

import java.util.List;

/**
 * The device-list reply: the customer's devices and a resolved complaint that waits for feedback.
 */
public class MyDeviceList {

    private String status;
    private DeviceData data;

    public String getStatus() {
        return status;
    }

    public DeviceData getData() {
        return data;
    }

    public static class DeviceData {

        private List<Device> device;
        private Feedback feedback;

        public List<Device> getDevice() {
            return device;
        }

        public Feedback getFeedback() {
            return feedback;
        }
    }
}
