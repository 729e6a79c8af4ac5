package com.telmebex.emilkprosupport.utils;

/**
 * Values shared across the app.
 */
public final class AppConstants {

    /**
     * The session token that every request sends; set at login, OTP and start-up.
     */
    public static String TOKEN = "";

    private AppConstants() {
    }
}
