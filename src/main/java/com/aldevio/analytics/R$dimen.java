package com.aldevio.analytics;

/**
 * Dimension resource id. The value must match its entry in the packaged resource table.
 */
public final class R$dimen {
    public static final int chat_item_line_height = 2131296268;
}
