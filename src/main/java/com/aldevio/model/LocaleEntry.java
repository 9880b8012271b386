/*
 * Plain holder for one locale-list entry, filled through setters; getCode and getName turn unset
 * fields into usable values.
 */
package com.aldevio.model;

import com.aldevio.util.LocaleUtils;

/**
 * One entry of the locale list: its id, its display name ("locale"), its language or
 * language_region code ("country") and its flag number.
 */
public class LocaleEntry {
    private int id;
    private String locale;
    private String country;
    private int flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The language or language_region code, e.g. "en_us"; "" when the entry has none.
     */
    public String getCode() {
        // Never null, so the result can go straight on to LocaleUtils.toLocale and string
        // comparisons.
        return country != null ? country : "";
    }

    /**
     * The listed name, or the code's display name when the entry lists none.
     */
    public String getName() {
        // A null listed name and an empty one both fall back to the display name of the Locale
        // that LocaleUtils.toLocale builds from the code.
        if (locale != null && locale.length() != 0) {
            return locale;
        }
        return LocaleUtils.toLocale(getCode()).getDisplayName();
    }
}
