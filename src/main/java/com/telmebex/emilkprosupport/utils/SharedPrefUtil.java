/*
 * Reads and writes the app's default shared preferences. The language is stored under one fixed
 * key and reads as en when unset. Any other string can be read by its key, giving null when
 * absent.
 */
package com.telmebex.emilkprosupport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * App settings kept outside the session store: the chosen language and plain string values.
 */
public final class SharedPrefUtil {

    private static final String KEY_LANGUAGE = "language";

    private SharedPrefUtil() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getLanguage(Context context) {
        return getPreferences(context).getString(KEY_LANGUAGE, "en");
    }

    public static void setLanguage(Context context, String language) {
        // apply writes to disk in the background, while the new value is visible to the next read
        // at once.
        getPreferences(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    public static String getStringPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }
}
