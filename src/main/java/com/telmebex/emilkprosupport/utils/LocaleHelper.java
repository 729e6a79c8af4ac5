/*
 * Sets both the JVM default locale and the given context's resource configuration to a language
 * code, then returns the same context.
 */
package com.telmebex.emilkprosupport.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language ("en", "hi") to a context's resources.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Changes the context's Resources in place. Strings loaded from it afterwards use the new
        // language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
