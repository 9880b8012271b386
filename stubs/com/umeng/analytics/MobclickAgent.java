/*
 * Holds events as id:label strings, open pages and the resumed Context in static fields.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service's agent (no registry serves it): it keeps what it is given,
 * in memory, and sends nothing.
 */
public final class MobclickAgent {
    public static final List<String> events = new ArrayList<String>();
    public static final List<String> pages = new ArrayList<String>();
    public static Context resumed;

    public static void onEvent(Context context, String id, String label) {
        events.add(id + ":" + label);
    }

    public static void onResume(Context context) {
        resumed = context;
    }

    public static void onPause(Context context) {
        if (resumed == context) resumed = null;
    }

    public static void onPageStart(String page) {
        pages.add(page);
    }

    public static void onPageEnd(String page) {
        pages.remove(page);
    }
}
