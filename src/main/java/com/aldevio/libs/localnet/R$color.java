package com.aldevio.libs.localnet;

/**
 * Color resource IDs. The 61 fields cover every value from 2131427328 (0x7F0B0000) to 2131427388
 * with no gaps, so any new color takes 2131427389 or higher. No value may be given to two fields.
 */
public final class R$color {
    public static final int all_list_bg_color = 2131427328;
    public static final int all_list_devider_color = 2131427329;
    public static final int all_list_item_text_color = 2131427330;
    public static final int all_list_scrollbar_color = 2131427331;
    public static final int backColor = 2131427332;
    public static final int background = 2131427333;
    public static final int black = 2131427334;
    public static final int blue = 2131427335;
    public static final int blue_bottom_tab_top_line1 = 2131427336;
    public static final int blue_bottom_tab_top_line2 = 2131427337;
    public static final int char_fb_line = 2131427338;
    /**
     * color_normal_bar holds the highest color ID, 2131427388, even though its name places it near
     * the top. Between char_fb_line (2131427338) and common_title (2131427339) the values keep
     * counting straight past it.
     */
    public static final int color_normal_bar = 2131427388;
    public static final int common_title = 2131427339;
    public static final int deepcolor = 2131427340;
    public static final int defaultTextColor = 2131427341;
    public static final int default_skin_text_color = 2131427342;
    public static final int detail_bgColor = 2131427343;
    public static final int devide_line = 2131427344;
    public static final int gold = 2131427345;
    public static final int gray = 2131427346;
    public static final int gray_bg = 2131427347;
    public static final int gray_border = 2131427348;
    public static final int gray_font = 2131427349;
    public static final int gray_light = 2131427350;
    public static final int grays = 2131427351;
    public static final int lightgrey = 2131427352;
    public static final int line_green = 2131427353;
    public static final int menu_bg_color = 2131427354;
    public static final int menu_split_bg_color = 2131427355;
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
    public static final int setting_note_color = 2131427366;
    public static final int shadowcolor = 2131427367;
    public static final int tab_end_color = 2131427368;
    public static final int tab_start_color = 2131427369;
    public static final int text_bg_2 = 2131427370;
    public static final int text_bg_3 = 2131427371;
    public static final int text_selected = 2131427372;
    public static final int text_shadow = 2131427373;
    public static final int textcolor_black = 2131427374;
    public static final int textcolor_gray = 2131427375;
    public static final int title_bg_color = 2131427376;
    public static final int title_text_color = 2131427377;
    public static final int toolbar_pressed_bg_color = 2131427378;
    public static final int total_tab_unselected_color = 2131427379;
    public static final int transparent = 2131427380;
    public static final int viewfinder_frame = 2131427381;
    public static final int viewfinder_mask = 2131427382;
    public static final int white = 2131427383;
    public static final int whites = 2131427384;
    public static final int xingren_bai = 2131427385;
    public static final int yellow = 2131427386;
    public static final int yuedong_white = 2131427387;
}
