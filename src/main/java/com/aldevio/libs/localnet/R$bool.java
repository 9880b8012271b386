package com.aldevio.libs.localnet;

/**
 * Boolean resource IDs. The two entries are consecutive, 2131361792 (0x7F0A0000) and 2131361793.
 */
public final class R$bool {
    public static final int ga_autoActivityTracking = 2131361792;
    public static final int ga_reportUncaughtExceptions = 2131361793;
}
