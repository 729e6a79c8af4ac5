/*
 * Wraps a single language string, which can be read through the public field or the getter, and
 * may be null.
 */
package com.telmebex.emilkprosupport.data.model;

public class Language {

    public String language;

    public Language(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
