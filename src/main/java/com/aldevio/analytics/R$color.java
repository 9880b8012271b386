package com.aldevio.analytics;

/**
 * Color resource ids. Each number must match its entry in the packaged resource table. Changing
 * one makes the name resolve to a different color, or to none.
 */
public final class R$color {
    public static final int backColor = 2131427332;
    public static final int background = 2131427333;
    public static final int black = 2131427334;
    public static final int blue = 2131427335;
    public static final int char_fb_line = 2131427338;
    public static final int common_title = 2131427339;
    public static final int deepcolor = 2131427340;
    public static final int defaultTextColor = 2131427341;
    public static final int detail_bgColor = 2131427343;
    public static final int devide_line = 2131427344;
    public static final int gold = 2131427345;
    public static final int gray = 2131427346;
    public static final int gray_border = 2131427348;
    public static final int gray_font = 2131427349;
    public static final int gray_light = 2131427350;
    public static final int grays = 2131427351;
    public static final int line_green = 2131427353;
    public static final int naming = 2131427356;
    public static final int orange = 2131427357;
    public static final int orange_yellow = 2131427358;
    public static final int possible_result_points = 2131427359;
    public static final int pull_refresh_textview = 2131427360;
    public static final int red = 2131427361;
    public static final int refresh_head_bg = 2131427362;
    public static final int remote_connect_text = 2131427363;
    public static final int remote_disconnect_text = 2131427364;
    public static final int result_view = 2131427365;
    public static final int shadowcolor = 2131427367;
    public static final int transparent = 2131427380;
    public static final int viewfinder_frame = 2131427381;
    public static final int viewfinder_mask = 2131427382;
    public static final int whites = 2131427384;
    public static final int xingren_bai = 2131427385;
    public static final int yellow = 2131427386;
}
