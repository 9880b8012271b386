/*
 * Connects app events to MobclickAgent analytics by registering one listener for each named global
 * event on the EventBus. The two activity events need a Context as their target, the two fragment
 * events take any object, and the four log events need a String.
 */
package com.aldevio.analytics;

import android.content.Context;

import com.aldevio.eventbus.EventBus;

public final class AnalyticsSetup {

    /**
     * Each call registers new listener instances for all eight event names.
     */
    public static void registerListeners(final Context context) {
        EventBus.getInstance().registerGlobal("activity_resume", new ActivityResumeListener());
        EventBus.getInstance().registerGlobal("activity_pause", new ActivityPauseListener());
        EventBus.getInstance().registerGlobal("fragment_resume", new FragmentResumeListener());
        EventBus.getInstance().registerGlobal("fragment_pause", new FragmentPauseListener());
        EventBus.getInstance().registerGlobal("log_click", new ClickLogListener());
        EventBus.getInstance().registerGlobal("log_exception", new ExceptionLogListener());
        EventBus.getInstance().registerGlobal("log_url", new UrlLogListener());
        EventBus.getInstance().registerGlobal("log_log", new LogListener());
    }

}
