/*
 * Each method only dispatches its string on the shared EventBus under one of four event names.
 * What happens next depends wholly on who subscribes to that name.
 */
package com.aldevio.analytics;

import com.aldevio.eventbus.EventBus;

/**
 * Posts each analytics call on the bus, where AnalyticsSetup's listeners hand it to the service.
 */
public final class Analytics {

    /**
     * onEvent and trackEvent both use "log_click", so subscribers cannot tell them apart; logEvent
     * and debug likewise share "log_log".
     */
    public static void onEvent(String name) {
        EventBus.getInstance().dispatch("log_click", name);
    }

    public static void trackEvent(String name) {
        EventBus.getInstance().dispatch("log_click", name);
    }

    public static void logEvent(String message) {
        EventBus.getInstance().dispatch("log_log", message);
    }

    public static void debug(String message) {
        EventBus.getInstance().dispatch("log_log", message);
    }

    public static void trackUrl(String url) {
        EventBus.getInstance().dispatch("log_url", url);
    }

    public static void reportError(String message) {
        EventBus.getInstance().dispatch("log_exception", message);
    }
}
