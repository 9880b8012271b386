package com.aldevio.libs.localnet;

/**
 * Drawable resource IDs, starting at 2130837504 (0x7F020000, entry 0 for aa). The values are
 * neither gapless nor fully in name order, so each ID has to be read from its own field.
 */
public final class R$drawable {
    public static final int aa = 2130837504;
    public static final int back_normal = 2130837505;
    /**
     * bmc01 to bmc08 take the eight consecutive values 2130837506 to 2130837513. Stepping from
     * bmc01's ID by an offset of 0 to 7 reaches each of them. That holds only while they stay
     * consecutive.
     */
    public static final int bmc01 = 2130837506;
    public static final int bmc02 = 2130837507;
    public static final int bmc03 = 2130837508;
    public static final int bmc04 = 2130837509;
    public static final int bmc05 = 2130837510;
    public static final int bmc06 = 2130837511;
    public static final int bmc07 = 2130837512;
    public static final int bmc08 = 2130837513;
    public static final int bottombar = 2130837514;
    public static final int browser_action_stop_normal = 2130837515;
    public static final int browser_background_holo = 2130837516;
    public static final int btn_close_tab = 2130837517;
    public static final int btn_zoom_page_normal = 2130837518;
    public static final int btn_zoom_page_press = 2130837519;
    public static final int button_normal_bar = 2130837520;
    public static final int chat_default_dev_portrait = 2130837521;
    public static final int chat_default_user_portrait = 2130837522;
    public static final int chat_dev_reply_bg = 2130837523;
    public static final int chat_input_bg = 2130837524;
    public static final int chat_msg_tip = 2130837525;
    public static final int chat_send_btn_bg = 2130837526;
    public static final int chat_send_btn_pressed = 2130837527;
    public static final int chat_send_btn_unpressed = 2130837528;
    public static final int chat_user_reply_bg = 2130837529;
    public static final int close_window = 2130837530;
    public static final int close_window_pressed = 2130837531;
    public static final int color_cursor = 2130837532;
    public static final int common_shape_bg = 2130837533;
    public static final int controlbar_button = 2130837534;
    public static final int controlbar_menu_normal = 2130837535;
    public static final int controlbar_mulwindow_normal = 2130837536;
    public static final int cs = 2130837537;
    public static final int devices = 2130837538;
    public static final int dlna_search_focused = 2130837539;
    public static final int dlna_search_normal = 2130837540;
    public static final int dlna_search_selector = 2130837541;
    public static final int dragleft_normal = 2130837542;
    public static final int edit_query = 2130837543;
    public static final int edittext_bg = 2130837544;
    public static final int enlarge = 2130837545;
    public static final int exit = 2130837546;
    public static final int history = 2130837547;
    public static final int home_background = 2130837548;
    public static final int home_list_above_selector = 2130837549;
    public static final int ic_dialog_dialer = 2130837550;
    public static final int ic_launcher = 2130837551;
    public static final int ic_media_next = 2130837552;
    public static final int ic_media_previous = 2130837553;
    public static final int ic_media_stop = 2130837554;
    public static final int ic_menu_copy = 2130837555;
    public static final int ic_menu_home = 2130837556;
    public static final int ic_menu_overflow = 2130837557;
    public static final int ic_new_window_holo_dark = 2130837558;
    public static final int ic_settings = 2130837559;
    public static final int icon_recycle_enable = 2130837560;
    public static final int icon_share_arrow_right = 2130837561;
    public static final int image_viewer_save = 2130837562;
    public static final int image_viewer_share_2 = 2130837563;
    public static final int license_check = 2130837564;
    public static final int license_uncheck = 2130837565;
    public static final int list_group_item_background = 2130837566;
    public static final int list_item_img_bg = 2130837567;
    public static final int list_item_img_circlebg = 2130837568;
    public static final int loading_icon = 2130837569;
    public static final int magnifying_glass = 2130837570;
    public static final int main_bar_staus_bg = 2130837571;
    public static final int main_bar_staus_bg_bak = 2130837572;
    public static final int main_bar_staus_down = 2130837573;
    public static final int main_bar_staus_editor = 2130837574;
    public static final int main_bar_staus_fullscreen = 2130837575;
    public static final int main_bar_staus_light = 2130837576;
    public static final int main_grid_itm_button = 2130837577;
    public static final int mm_title_btn_focused = 2130837578;
    public static final int mm_title_btn_normal = 2130837579;
    public static final int mm_title_btn_pressed = 2130837580;
    public static final int mm_title_btn_right = 2130837581;
    public static final int mmfooter_bg = 2130837582;
    public static final int mmtitle_bg = 2130837583;
    public static final int mobile_h = 2130837584;
    public static final int mobile_hv = 2130837585;
    public static final int mobile_v = 2130837586;
    public static final int moon = 2130837587;
    public static final int no_chat = 2130837588;
    public static final int oj = 2130837589;
    public static final int ol = 2130837590;
    public static final int other_comment = 2130837591;
    /**
     * other_listener is 2130837593, two above other_comment (2130837591). No field in this class
     * holds 2130837592.
     */
    public static final int other_listener = 2130837593;
    public static final int other_locale = 2130837594;
    public static final int other_share = 2130837595;
    public static final int perm_group_affects_battery = 2130837596;
    public static final int progress_1 = 2130837597;
    public static final int qb_down = 2130837598;
    public static final int qb_right = 2130837599;
    public static final int reduce = 2130837600;
    public static final int refresh_arrow = 2130837601;
    public static final int refresh_arrow_2 = 2130837602;
    public static final int refresh_progress = 2130837603;
    public static final int round_background_trans12 = 2130837604;
    public static final int scrollbar = 2130837605;
    public static final int search = 2130837606;
    public static final int search_button_selector2 = 2130837607;
    /**
     * semi_black (2130837632) and setting_list_nomal_color (2130837633) are the two highest
     * drawable IDs, even though they sit mid-list. The neighbouring search_button_selector2
     * (2130837607) and shape_roundrectangle (2130837608) run on without them.
     */
    public static final int semi_black = 2130837632;
    public static final int setting_list_nomal_color = 2130837633;
    public static final int shape_roundrectangle = 2130837608;
    public static final int share_normal = 2130837609;
    public static final int skin_main_other_normal = 2130837610;
    public static final int skin_main_other_selected = 2130837611;
    public static final int skin_textbutton_focused = 2130837612;
    public static final int skin_textbutton_gray = 2130837613;
    public static final int skin_textbutton_normal = 2130837614;
    public static final int skin_textbutton_selected = 2130837615;
    public static final int skin_title_progress = 2130837616;
    public static final int smallplay = 2130837617;
    public static final int stat_sys_battery_charge_anim5 = 2130837618;
    public static final int status_danger = 2130837619;
    public static final int status_online = 2130837620;
    public static final int status_online_btn = 2130837621;
    public static final int status_recommend = 2130837622;
    public static final int sub_tab_bg = 2130837623;
    public static final int switch_selector = 2130837624;
    public static final int tab_focus = 2130837625;
    public static final int tab_indicator = 2130837626;
    public static final int tab_press = 2130837627;
    public static final int tab_selected = 2130837628;
    public static final int tab_unselected = 2130837629;
    public static final int terminal_icon_ios = 2130837630;
    public static final int topbar = 2130837631;
}
