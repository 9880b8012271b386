package com.aldevio.analytics;

public final class R {

/**
 * Boolean resource ids. Each value must match its entry in the packaged resource table.
 */
public static final class bool {
    public static final int ga_autoActivityTracking = 2131361792;
    public static final int ga_reportUncaughtExceptions = 2131361793;
}

/**
 * Color resource ids. Each number must match its entry in the packaged resource table. Changing
 * one makes the name resolve to a different color, or to none.
 */
public static final class color {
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

/**
 * Dimension resource id. The value must match its entry in the packaged resource table.
 */
public static final class dimen {
    public static final int chat_item_line_height = 2131296268;
}

/**
 * Drawable resource ids. Each number must match its entry in the packaged resource table, or a
 * lookup loads the wrong image or fails.
 */
public static final class drawable {
    public static final int chat_default_dev_portrait = 2130837521;
    public static final int chat_default_user_portrait = 2130837522;
    public static final int chat_dev_reply_bg = 2130837523;
    public static final int chat_input_bg = 2130837524;
    public static final int chat_msg_tip = 2130837525;
    public static final int chat_send_btn_bg = 2130837526;
    public static final int chat_send_btn_pressed = 2130837527;
    public static final int chat_send_btn_unpressed = 2130837528;
    public static final int chat_user_reply_bg = 2130837529;
    public static final int color_cursor = 2130837532;
    public static final int loading_icon = 2130837569;
    public static final int main_bar_staus_bg = 2130837571;
    public static final int main_bar_staus_bg_bak = 2130837572;
    public static final int no_chat = 2130837588;
    public static final int round_background_trans12 = 2130837604;
    public static final int semi_black = 2130837632;
}

/**
 * View ids passed to findViewById. A lookup finds a view only when the inflated layout declares
 * the same id, and each value must match the packaged resource table.
 */
public static final class id {
    public static final int FileChooserBackBtn = 2131558472;
    public static final int FileChooserCancelBtn = 2131558475;
    public static final int FileChooserDirLayout = 2131558471;
    public static final int FileChooserDirList = 2131558473;
    public static final int FileChooserHomeBtn = 2131558470;
    public static final int FileChooserOkBtn = 2131558474;
    public static final int _child_img = 2131558459;
    public static final int _child_root = 2131558458;
    public static final int _child_text = 2131558460;
    public static final int exit_layout = 2131558432;
    public static final int fb_input_layout = 2131558406;
    public static final int fb_reply_content = 2131558417;
    public static final int fb_reply_date = 2131558418;
    public static final int fb_reply_layout = 2131558414;
    public static final int fb_reply_list = 2131558412;
    public static final int fb_reply_progressBar = 2131558416;
    public static final int fb_reply_refresh = 2131558411;
    public static final int fb_reply_state_failed = 2131558415;
    public static final int fb_reply_top = 2131558409;
    public static final int fb_reply_top_title = 2131558410;
    public static final int fb_send_btn = 2131558408;
    public static final int fb_send_content = 2131558407;
    public static final int iv_loading = 2131558426;
    public static final int main_grid_mainpanel = 2131558484;
    public static final int main_grid_toolpanel = 2131558485;
    public static final int text = 2131558461;
    public static final int tv_loading = 2131558427;
    public static final int update_progress = 2131558498;
    public static final int user_portrait = 2131558413;
}

/**
 * Layout resource ids used for inflation. Each value must match its entry in the packaged resource
 * table.
 */
public static final class layout {
    public static final int chat_activity_custom = 2130903042;
    public static final int chat_custom_dev_reply = 2130903043;
    public static final int chat_custom_user_reply = 2130903044;
    public static final int common_loading_view = 2130903047;
    public static final int exit_dialog = 2130903051;
    public static final int fragment_menu_layout_item = 2130903058;
    public static final int fragment_setting_row = 2130903059;
    public static final int layout_dialog_file_open = 2130903064;
    public static final int main_grid = 2130903066;
    public static final int softupdate_progress = 2130903074;
}

/**
 * String resource ids read through Context.getString. Each value must match the packaged table. A
 * mismatch loads another string or throws Resources.NotFoundException.
 */
public static final class string {
    public static final int common_back = 2131165191;
    public static final int common_home = 2131165198;
    public static final int common_input_text = 2131165199;
    public static final int common_send = 2131165202;
    public static final int error_no_data = 2131165206;
    public static final int error_no_newdata = 2131165207;
    public static final int error_not_found_tts_data = 2131165208;
    public static final int feedback = 2131165209;
    public static final int ga_trackingId = 2131165389;
    public static final int loading = 2131165219;
    public static final int message_image_desc = 2131165237;
    public static final int soft_net_fail = 2131165304;
    public static final int soft_no_sdcard = 2131165305;
    public static final int soft_update_cancel = 2131165306;
    public static final int soft_update_checking = 2131165307;
    public static final int soft_update_info = 2131165308;
    public static final int soft_update_later = 2131165309;
    public static final int soft_update_no = 2131165310;
    public static final int soft_update_title = 2131165311;
    public static final int soft_update_updatebtn = 2131165312;
    public static final int soft_updating = 2131165313;
    public static final int text_buy_content = 2131165320;
    public static final int text_buy_title = 2131165321;
    public static final int text_downloading = 2131165324;
    public static final int text_error_unknown = 2131165327;
    public static final int text_getdownloadlink = 2131165328;
}

/**
 * Style resource ids for themes and views. Each value must match its entry in the packaged
 * resource table.
 */
public static final class style {
    public static final int HKDialogLoading = 2131492868;
    public static final int LeftPanel_BtnContainer = 2131492871;
    public static final int LeftPanel_Img = 2131492872;
    public static final int LeftPanel_Text = 2131492873;
    public static final int PopupActivityStyle = 2131492877;
    public static final int setting_child = 2131492893;
    public static final int setting_row = 2131492894;
    public static final int setting_split_line_A = 2131492895;
    public static final int setting_split_line_B = 2131492896;
    public static final int setting_text_0 = 2131492897;
    public static final int setting_text_1 = 2131492898;
    public static final int setting_text_left = 2131492903;
}
}
