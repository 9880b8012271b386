package com.aldevio.analytics;

/**
 * Boolean resource ids. Each value must match its entry in the packaged resource table.
 */
public final class R$bool {
    public static final int ga_autoActivityTracking = 2131361792;
    public static final int ga_reportUncaughtExceptions = 2131361793;
}
