/*
 * Turns language codes into Locale objects and names them in their own language.
 */
package com.aldevio.util;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Turns a language or language_region code ("fr", "en_us", "pt-br") into a Locale.
     */
    public static Locale toLocale(String code) {
        String[] parts = code.split("[_-]");
        // "pt-br" splits into "pt" and "br", and parts past the second are dropped. Locale
        // lowercases the language and uppercases the region, giving pt_BR.
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    /**
     * The code's name in its own language, e.g. "français (France)" for "fr_fr"; null for an
     * empty code.
     */
    public static String getSummary(String code) {
        if (code == null || code.length() == 0) {
            return null;
        }
        Locale locale = toLocale(code);
        return locale.getDisplayName(locale);
    }
}
