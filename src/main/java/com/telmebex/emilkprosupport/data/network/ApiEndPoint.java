/*
 * Holds the relative service paths for the support backend as string constants. They cover app
 * activation (register, verification, login, logout), complaints, installations, machines,
 * complaint history, device inquiry, feedback, request saving, alerts and custom-service calls,
 * plus a base address for help pages.
 */
package com.telmebex.emilkprosupport.data.network;

public class ApiEndPoint {
    public static final String APP_ACTIVATION_REGISTRATION = "app-activation/register";
    public static final String APP_ACTIVATION_OTP = "app-activation/verification";
    public static final String APP_ACTIVATION_LOGIN = "app-activation/login";
    public static final String LOGOUT = "app-activation/logout";
    public static final String COMPLAINT_LIST ="complaint";
    public static final String INSTALLATION_LIST ="installation";
    public static final String MACHINE_LIST = "machine/list";
    public static final String COMPLAINT_HISTORY ="complaint-history/list";
    public static final String DEVICE_TYPE_LIST = "device-inquiry/master";
    public static final String BRANCH_LIST = "";
    public static final String QUESTION_LIST = "feedback/list";
    public static final String REQ_MASTER_SAVE_JSON = "request-master/save-json";
    public static final String DEVICE_LIST = "custom-service/device-list";
    /**
     * Ends with an open query parameter, so a type value must be appended before use.
     */
    public static final String BASE_WEB_URL="http://help.vendor.example:86/general/default/help-manual?type=";
    public static final String NOTIFICATION="alert-notification/list";
    public static final String CONTACT_INFO="custom-service/user-details";
    public static final String SUBMIT_FEEDBACK="custom-service/feedback-save";
    }
