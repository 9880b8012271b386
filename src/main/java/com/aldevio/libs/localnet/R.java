package com.aldevio.libs.localnet;

public final class R {

/**
 * Animation IDs. The three entries take consecutive values, from 2130968576 (0x7F040000) to
 * 2130968578, so all three share one type byte, 0x04.
 */
public static final class anim {
    public static final int inputodown = 2130968576;
    public static final int outdowntoup = 2130968577;
    public static final int rotate_repeat = 2130968578;
}

/**
 * Array resource IDs. In each value the top byte is the package (0x7F), the next byte is the type
 * and the low 16 bits are the entry. For example, 2131230720 is 0x7F080000: type 0x08, entry 0. A
 * value copied into a field of a different R$ class would point at a different resource type.
 */
public static final class array {
    /**
     * The field order here is alphabetical, but the values are not. abcsok is entry 2
     * (2131230722), while search_engines further down holds entry 0.
     */
    public static final int abcsok = 2131230722;
    public static final int altavista_se = 2131230723;
    public static final int ask_de = 2131230724;
    public static final int ask_es = 2131230725;
    public static final int ask_it = 2131230726;
    public static final int ask_nl = 2131230727;
    public static final int ask_uk = 2131230728;
    public static final int atlas_cz = 2131230729;
    public static final int baidu = 2131230730;
    public static final int bing = 2131230731;
    public static final int bing_cs_CZ = 2131230732;
    public static final int bing_da_DK = 2131230733;
    public static final int bing_de_AT = 2131230734;
    public static final int bing_de_CH = 2131230735;
    public static final int bing_de_DE = 2131230736;
    public static final int bing_el_GR = 2131230737;
    public static final int bing_en_AU = 2131230738;
    public static final int bing_en_GB = 2131230739;
    public static final int bing_en_IE = 2131230740;
    public static final int bing_en_NZ = 2131230741;
    public static final int bing_en_SG = 2131230742;
    public static final int bing_en_ZA = 2131230743;
    public static final int bing_es_ES = 2131230744;
    public static final int bing_fr_BE = 2131230745;
    public static final int bing_fr_CH = 2131230746;
    public static final int bing_fr_FR = 2131230747;
    public static final int bing_it_IT = 2131230748;
    public static final int bing_ja_JP = 2131230749;
    public static final int bing_nb_NO = 2131230750;
    public static final int bing_nl_BE = 2131230751;
    public static final int bing_nl_NL = 2131230752;
    public static final int bing_pl_PL = 2131230753;
    public static final int bing_pt_BR = 2131230754;
    public static final int bing_pt_PT = 2131230755;
    public static final int bing_ru_RU = 2131230756;
    public static final int bing_sv_SE = 2131230757;
    public static final int bing_tr_TR = 2131230758;
    public static final int bing_zh_CN = 2131230759;
    public static final int bing_zh_HK = 2131230760;
    public static final int bing_zh_TW = 2131230761;
    public static final int centrum_cz = 2131230762;
    public static final int daum = 2131230763;
    public static final int eniro_se = 2131230764;
    public static final int goo = 2131230765;
    public static final int google = 2131230766;
    public static final int hispavista = 2131230767;
    public static final int in = 2131230768;
    public static final int kvasir = 2131230769;
    public static final int libero = 2131230770;
    public static final int mail_ru = 2131230771;
    public static final int mynet = 2131230772;
    public static final int nate = 2131230773;
    public static final int naver = 2131230774;
    public static final int netsprint = 2131230775;
    public static final int onet = 2131230776;
    public static final int rambler = 2131230777;
    public static final int rednano = 2131230778;
    public static final int sapo = 2131230779;
    public static final int search_de_CH = 2131230780;
    /**
     * search_engines has the lowest array ID, 2131230720, even though it sits between search_de_CH
     * and search_fr_CH. An index cannot be derived from where a field appears in this list.
     */
    public static final int search_engines = 2131230720;
    public static final int search_fr_CH = 2131230781;
    public static final int seznam = 2131230782;
    public static final int spray = 2131230783;
    public static final int terra_es = 2131230784;
    public static final int tut = 2131230785;
    public static final int uol = 2131230786;
    public static final int virgilio = 2131230787;
    public static final int wp = 2131230788;
    public static final int yahoo = 2131230789;
    public static final int yahoo_at = 2131230790;
    public static final int yahoo_au = 2131230791;
    public static final int yahoo_br = 2131230792;
    public static final int yahoo_ch = 2131230793;
    public static final int yahoo_cn = 2131230794;
    public static final int yahoo_de = 2131230795;
    public static final int yahoo_dk = 2131230796;
    public static final int yahoo_es = 2131230797;
    public static final int yahoo_fr = 2131230798;
    public static final int yahoo_hk = 2131230799;
    public static final int yahoo_it = 2131230800;
    public static final int yahoo_jp = 2131230801;
    public static final int yahoo_kr = 2131230802;
    public static final int yahoo_nl = 2131230803;
    public static final int yahoo_no = 2131230804;
    public static final int yahoo_nz = 2131230805;
    public static final int yahoo_se = 2131230806;
    public static final int yahoo_sg = 2131230807;
    public static final int yahoo_tw = 2131230808;
    public static final int yahoo_uk = 2131230809;
    public static final int yandex_ru = 2131230810;
}

/**
 * Attribute IDs for RoundedImageView. The values run from corner_radius (2130771968, 0x7F010000)
 * up to oval (2130771972). That order, not the alphabetical one, is the order
 * R$styleable.RoundedImageView lists them in, at indices 1 to 5.
 */
public static final class attr {
    public static final int border_color = 2130771970;
    public static final int border_width = 2130771969;
    /**
     * corner_radius holds the lowest value, so it comes first among these attributes in the
     * styleable array, right after the framework attribute.
     */
    public static final int corner_radius = 2130771968;
    public static final int mutate_background = 2130771971;
    public static final int oval = 2130771972;
}

/**
 * Boolean resource IDs. The two entries are consecutive, 2131361792 (0x7F0A0000) and 2131361793.
 */
public static final class bool {
    public static final int ga_autoActivityTracking = 2131361792;
    public static final int ga_reportUncaughtExceptions = 2131361793;
}

/**
 * Color resource IDs. The 61 fields cover every value from 2131427328 (0x7F0B0000) to 2131427388
 * with no gaps, so any new color takes 2131427389 or higher. No value may be given to two fields.
 */
public static final class color {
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

/**
 * Dimension resource IDs. The 82 fields cover every value from 2131296256 (0x7F090000) to
 * 2131296337 with no gaps. Alphabetical order does not decide the numbering, as the main_gird_*
 * entries show.
 */
public static final class dimen {
    /**
     * CustomTab_height is entry 3 (2131296259), not entry 0. Entries 0 to 2 belong to the
     * main_gird_* fields below.
     */
    public static final int CustomTab_height = 2131296259;
    public static final int activity_horizontal_margin = 2131296260;
    public static final int activity_vertical_margin = 2131296261;
    public static final int bmc_size = 2131296262;
    public static final int book_edit_title_height = 2131296263;
    public static final int bookmarkThumbnailHeight = 2131296264;
    public static final int bookmarkThumbnailWidth = 2131296265;
    public static final int bookmark_widget_favicon_size = 2131296266;
    public static final int bookmark_widget_thumb_size = 2131296267;
    public static final int chat_item_line_height = 2131296268;
    public static final int combo_horizontalSpacing = 2131296269;
    public static final int combo_paddingTop = 2131296270;
    public static final int common_search_bar_hint_text_size = 2131296271;
    public static final int control_bar_height = 2131296272;
    public static final int dialog_split_height = 2131296273;
    public static final int favicon_padded_size = 2131296274;
    public static final int favicon_size = 2131296275;
    public static final int folder_selector_height = 2131296276;
    public static final int list_favicon_corner_radius = 2131296277;
    public static final int list_favicon_padding = 2131296278;
    public static final int longtouch_href_text_size = 2131296279;
    public static final int m_size = 2131296280;
    /**
     * The three main_gird_* fields hold the lowest dimension IDs, 2131296256 to 2131296258, even
     * though they sit mid-list. The alphabetical neighbours on either side, m_size (2131296280)
     * and max_tab_width (2131296281), keep counting without them.
     */
    public static final int main_gird_item_margin_top = 2131296256;
    public static final int main_gird_item_width = 2131296257;
    public static final int main_gird_vertical_spacing = 2131296258;
    public static final int max_tab_width = 2131296281;
    public static final int menu_height = 2131296282;
    public static final int menu_text_size = 2131296283;
    public static final int menu_width = 2131296284;
    public static final int mv_border_width = 2131296285;
    public static final int mv_item_width = 2131296286;
    public static final int mv_item_width_portrait = 2131296287;
    public static final int mv_max_width = 2131296288;
    public static final int nav_tab_height = 2131296289;
    public static final int nav_tab_spacing = 2131296290;
    public static final int nav_tab_text_normal = 2131296291;
    public static final int nav_tab_text_small = 2131296292;
    public static final int nav_tab_titleheight = 2131296293;
    public static final int nav_tab_width = 2131296294;
    public static final int preference_screen_side_margin = 2131296295;
    /**
     * preference_screen_side_margin_negative is a separate entry, 2131296296, one above
     * preference_screen_side_margin. Code reading one does not get the other.
     */
    public static final int preference_screen_side_margin_negative = 2131296296;
    public static final int preference_widget_width = 2131296297;
    public static final int progress_bar_margin = 2131296298;
    public static final int qc_item_size = 2131296299;
    public static final int qc_radius_increment = 2131296300;
    public static final int qc_radius_start = 2131296301;
    public static final int qc_slop = 2131296302;
    public static final int qc_tab_title_height = 2131296303;
    public static final int qc_thumb_height = 2131296304;
    public static final int qc_thumb_width = 2131296305;
    public static final int qc_touch_offset = 2131296306;
    public static final int searchbar_input_height = 2131296307;
    public static final int searchbar_padding = 2131296308;
    public static final int setting_column_height = 2131296309;
    public static final int setting_small_text_size = 2131296310;
    public static final int setting_text_size = 2131296311;
    public static final int setting_text_title_size = 2131296312;
    public static final int suggest_item_padding = 2131296313;
    public static final int tab_addoverlap = 2131296314;
    public static final int tab_bitmap_size = 2131296315;
    public static final int tab_favicon_corner_radius = 2131296316;
    public static final int tab_first_padding_left = 2131296317;
    public static final int tab_focus_stroke = 2131296318;
    public static final int tab_height = 2131296319;
    public static final int tab_overlap = 2131296320;
    public static final int tab_padding_top = 2131296321;
    public static final int tab_slice = 2131296322;
    public static final int tab_thumbnail_height = 2131296323;
    public static final int tab_thumbnail_width = 2131296324;
    public static final int tab_view_thumbnail_height = 2131296325;
    public static final int tab_width = 2131296326;
    public static final int textsize_xm = 2131296327;
    public static final int title_btn_text_size = 2131296328;
    public static final int title_height = 2131296329;
    public static final int title_text_size = 2131296330;
    public static final int toolbar_height = 2131296331;
    public static final int total_tab_animation_tv_length = 2131296332;
    public static final int widgetColumnWidth = 2131296333;
    public static final int widgetHorizontalSpacing = 2131296334;
    public static final int widgetItemMinHeight = 2131296335;
    public static final int widgetThumbnailHeight = 2131296336;
    public static final int widgetVerticalSpacing = 2131296337;
}

/**
 * Drawable resource IDs, starting at 2130837504 (0x7F020000, entry 0 for aa). The values are
 * neither gapless nor fully in name order, so each ID has to be read from its own field.
 */
public static final class drawable {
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

/**
 * View ID resources, starting at 2131558400 (0x7F0D0000, used by toolbar). Most fields are
 * compile-time constants. The few declared without an initializer are assigned once in the static
 * block at the end. Java does not treat those as constant expressions, so they cannot be used as
 * switch case labels, and every use reads the field at run time.
 */
public static final class id {
    /**
     * The FileChooser* IDs are not in name order. HomeBtn (2131558470) is the lowest and CancelBtn
     * (2131558475) the highest, so this group cannot be walked by adding offsets to one of them.
     */
    public static final int FileChooserBackBtn = 2131558472;
    public static final int FileChooserCancelBtn = 2131558475;
    public static final int FileChooserDirLayout = 2131558471;
    public static final int FileChooserDirList = 2131558473;
    public static final int FileChooserHomeBtn = 2131558470;
    public static final int FileChooserOkBtn = 2131558474;
    /**
     * The fields whose names begin with an underscore are ordinary IDs, 2131558458 to 2131558460.
     * Java allows the leading underscore in a field name.
     */
    public static final int _child_img = 2131558459;
    public static final int _child_root = 2131558458;
    public static final int _child_text = 2131558460;
    public static final int back = 2131558401;
    public static final int backFromShots = 2131558575;
    public static final int btnsearch = 2131558608;
    public static final int btn_close = 2131558566;
    public static final int btn_copyurl = 2131558571;
    public static final int btn_sethomepage = 2131558570;
    /**
     * btn_main is a blank final. Its value, 2131558488, is assigned in the static block. A second
     * assignment, or none at all, fails to compile.
     */
    public static final int btn_main;
    public static final int cb_tts_enginelist = 2131558508;
    public static final int cb_tts_languagelist = 2131558509;
    public static final int cb_tts_localelist = 2131558507;
    public static final int close = 2131558611;
    /**
     * container gets 2131558562 in the static block. That value falls between
     * webviewcore_search_menu-era IDs such as nav_screen (2131558561) and tabbar (2131558563), not
     * beside the other statically assigned fields.
     */
    public static final int container;
    public static final int dmkParent = 2131558525;
    public static final int editmode = 2131558550;
    /**
     * enable, enablecmd and enablelog are set in the static block to 2131558495, 2131558497 and
     * 2131558496. The values are consecutive but not in name order: enablelog sits between the
     * other two.
     */
    public static final int enable;
    public static final int enablecmd;
    public static final int enablelog;
    public static final int enlarge = 2131558551;
    public static final int etcontent = 2131558607;
    public static final int exit_layout = 2131558432;
    public static final int favicon = 2131558519;
    public static final int favorite = 2131558553;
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
    public static final int fragment_activity_continer = 2131558433;
    public static final int fragment_activity_tabcontent = 2131558434;
    public static final int fragment_listview_item_logo = 2131558443;
    public static final int fragment_listview_item_summary = 2131558442;
    public static final int fragment_listview_item_tip = 2131558444;
    public static final int fragment_listview_item_title = 2131558441;
    public static final int fullscreen = 2131558548;
    public static final int head_arrowImageView = 2131558422;
    public static final int head_contentLayout = 2131558421;
    public static final int head_lastUpdatedTextView = 2131558425;
    public static final int head_progressBar = 2131558423;
    public static final int head_tipsTextView = 2131558424;
    public static final int history = 2131558559;
    public static final int home = 2131558455;
    public static final int imgbtn_back = 2131558609;
    public static final int imgbtn_next = 2131558610;
    public static final int input_container = 2131558588;
    public static final int iphone_tree_view = 2131558462;
    public static final int iv_device_item = 2131558493;
    public static final int iv_loading = 2131558426;
    public static final int iv_thumb = 2131558567;
    public static final int list = 2131558428;
    public static final int listView1 = 2131558500;
    public static final int listsetting_item_btn = 2131558480;
    public static final int listsetting_item_checkbox = 2131558481;
    public static final int listsetting_item_container = 2131558479;
    public static final int listsetting_item_delete = 2131558483;
    public static final int listsetting_item_img = 2131558476;
    public static final int listsetting_item_imgbtn = 2131558482;
    public static final int listsetting_item_info = 2131558478;
    public static final int listsetting_item_title = 2131558477;
    public static final int load_more = 2131558420;
    public static final int loading = 2131558440;
    public static final int loadingView = 2131558463;
    /**
     * lv_main is assigned 2131558489 in the static block, one above btn_main.
     */
    public static final int lv_main;
    public static final int lv_news = 2131558439;
    public static final int main_bookmark_icon = 2131558605;
    public static final int main_bookmark_str = 2131558606;
    public static final int main_grid_mainpanel = 2131558484;
    public static final int main_grid_toolpanel = 2131558485;
    public static final int menuOption = 2131558555;
    public static final int menuProp = 2131558556;
    public static final int menu_layout = 2131558453;
    public static final int mobile_auto = 2131558450;
    public static final int mobile_h = 2131558451;
    public static final int mobile_v = 2131558452;
    public static final int moonmode = 2131558549;
    public static final int mulwin = 2131558558;
    public static final int nav_screen = 2131558561;
    public static final int newtab = 2131558564;
    public static final int ok = 2131558590;
    public static final int pB1 = 2131558528;
    /**
     * Both plugin_mulscreen_setting_* fields are set in the static block. The server field gets
     * 2131558491 and the client field gets 2131558492, one above it.
     */
    public static final int plugin_mulscreen_setting_client;
    public static final int plugin_mulscreen_setting_server;
    public static final int pull_to_refresh_progress = 2131558419;
    public static final int reduce = 2131558552;
    public static final int root = 2131558501;
    public static final int saveShots = 2131558574;
    public static final int screenShot = 2131558557;
    public static final int search = 2131558560;
    public static final int setting_cache = 2131558577;
    public static final int setting_webbrowser = 2131558576;
    public static final int share = 2131558554;
    public static final int shareShots = 2131558573;
    public static final int shotsImage = 2131558572;
    public static final int slidingpane_menu = 2131558524;
    public static final int slidingpanellayout = 2131558523;
    public static final int speakwindow_btnlist = 2131558503;
    public static final int speakwindow_btnspeakcurrent = 2131558504;
    public static final int speakwindow_closebtn = 2131558502;
    public static final int speakwindow_container_enginebar = 2131558506;
    public static final int speakwindow_container_seekbar = 2131558510;
    public static final int speakwindow_content = 2131558505;
    public static final int speakwindow_play = 2131558511;
    public static final int speakwindow_seekbar = 2131558512;
    public static final int spinner = 2131558587;
    public static final int subject = 2131558405;
    public static final int tabbar = 2131558563;
    public static final int text = 2131558461;
    public static final int textView1 = 2131558499;
    public static final int textViewBody = 2131558404;
    public static final int textViewTitle = 2131558403;
    public static final int textView_row_title = 2131558568;
    public static final int textView_row_url = 2131558569;
    public static final int title = 2131558402;
    /**
     * toolbar holds entry 0, 2131558400, which is the lowest view ID in this class.
     */
    public static final int toolbar = 2131558400;
    public static final int topbar_imgbtn_back = 2131558446;
    public static final int topbar_imgbtn_exit = 2131558457;
    public static final int topbar_imgbtn_next = 2131558449;
    public static final int topbar_imgbtn_option = 2131558454;
    public static final int topbar_imgbtn_refresh = 2131558447;
    public static final int topbar_imgbtn_speak = 2131558456;
    public static final int topbar_imgbtn_stop = 2131558448;
    public static final int topbar_tb_slide = 2131558445;
    public static final int treeview_group_indicator = 2131558465;
    public static final int treeview_group_layout = 2131558464;
    public static final int treeview_group_logo = 2131558466;
    public static final int treeview_group_name = 2131558468;
    public static final int treeview_headview_layout = 2131558469;
    public static final int treeview_list_item_icon = 2131558435;
    public static final int treeview_list_item_name = 2131558436;
    public static final int treeview_list_item_state = 2131558438;
    public static final int treeview_tip = 2131558467;
    public static final int tv_input = 2131558589;
    public static final int tv_loading = 2131558427;
    /**
     * tv_name_item is assigned 2131558494 in the static block. It fills the slot between
     * iv_device_item (2131558493) and enable (2131558495).
     */
    public static final int tv_name_item;
    public static final int tv_title = 2131558565;
    public static final int update_progress = 2131558498;
    public static final int user_portrait = 2131558413;
    public static final int webviewParent = 2131558526;
    public static final int webview_child_inputurl_btnclear = 2131558517;
    public static final int webview_child_inputurl_btngo = 2131558521;
    public static final int webview_child_inputurl_btnsetting = 2131558516;
    public static final int webview_child_inputurl_text = 2131558520;
    public static final int webview_child_inputurl_voice = 2131558518;
    public static final int webview_inputurl = 2131558522;
    public static final int webview_main_bottombar = 2131558527;
    public static final int webview_tabpage_inputs_hist_btncontainer = 2131558537;
    public static final int webview_tabpage_inputs_input_btnclear = 2131558535;
    public static final int webview_tabpage_inputs_input_clearhistory = 2131558538;
    public static final int webview_tabpage_inputs_input_exporthistory = 2131558540;
    public static final int webview_tabpage_inputs_input_historylist = 2131558541;
    public static final int webview_tabpage_inputs_input_importhistory = 2131558539;
    public static final int webview_tabpage_inputs_input_text = 2131558536;
    public static final int webviewcore_fragment_setting_app_update = 2131558578;
    public static final int webviewcore_fragment_setting_main_cachemode = 2131558579;
    public static final int webviewcore_fragment_setting_main_cachemodewithttps = 2131558580;
    public static final int webviewcore_fragment_setting_main_clearcache_cache = 2131558582;
    public static final int webviewcore_fragment_setting_main_clearcache_cookie = 2131558581;
    public static final int webviewcore_fragment_setting_main_clearcache_history = 2131558583;
    public static final int webviewcore_fragment_setting_main_clearcache_password = 2131558584;
    public static final int webviewcore_fragment_setting_main_cookie = 2131558602;
    public static final int webviewcore_fragment_setting_main_geo = 2131558601;
    public static final int webviewcore_fragment_setting_main_javascript = 2131558599;
    public static final int webviewcore_fragment_setting_main_loadimage = 2131558600;
    public static final int webviewcore_fragment_setting_main_supportbgmode = 2131558593;
    public static final int webviewcore_fragment_setting_main_supportdownload = 2131558604;
    public static final int webviewcore_fragment_setting_main_supporthistory = 2131558592;
    public static final int webviewcore_fragment_setting_main_supportprogress = 2131558594;
    public static final int webviewcore_fragment_setting_main_supportzoomui = 2131558603;
    public static final int webviewcore_fragment_setting_main_syncurl = 2131558591;
    public static final int webviewcore_fragment_setting_tts_callstop = 2131558597;
    public static final int webviewcore_fragment_setting_tts_history = 2131558598;
    /**
     * webviewcore_framgment_setting_app_root is a plain constant, 2131558490. It sits inside the
     * run from 2131558488 to 2131558497 that the static block otherwise fills.
     */
    public static final int webviewcore_framgment_setting_app_root = 2131558490;

    static {
        // Each blank final declared above gets exactly one value here when the class initializes.
        // Together these values cover 2131558488 to 2131558497, except 2131558490, plus 2131558562
        // for container.
        btn_main = 2131558488;
        container = 2131558562;
        enable = 2131558495;
        enablecmd = 2131558497;
        enablelog = 2131558496;
        lv_main = 2131558489;
        plugin_mulscreen_setting_client = 2131558492;
        plugin_mulscreen_setting_server = 2131558491;
        tv_name_item = 2131558494;
    }
}

/**
 * Layout resource IDs, starting at 2130903040 (0x7F030000). The values are not gapless. For
 * example, dummy_empty is 2130903050 while dialog_voice is 2130903048, and no field here holds
 * 2130903049.
 */
public static final class layout {
    public static final int activity_reading_view = 2130903040;
    public static final int autocomplete_item = 2130903041;
    public static final int chat_activity_custom = 2130903042;
    public static final int chat_custom_dev_reply = 2130903043;
    public static final int chat_custom_user_reply = 2130903044;
    public static final int child_refresh_footer = 2130903045;
    public static final int child_refresh_head = 2130903046;
    public static final int common_loading_view = 2130903047;
    public static final int dialog_voice = 2130903048;
    public static final int dummy_empty = 2130903050;
    public static final int exit_dialog = 2130903051;
    public static final int fragment_activity = 2130903052;
    public static final int fragment_listview = 2130903054;
    public static final int fragment_listview_2rows = 2130903055;
    public static final int fragment_listview_item = 2130903056;
    public static final int fragment_menu_layout = 2130903057;
    public static final int fragment_menu_layout_item = 2130903058;
    public static final int fragment_setting_row = 2130903059;
    public static final int fragment_treeview = 2130903060;
    public static final int fragment_treeview_child = 2130903061;
    public static final int fragment_treeview_group = 2130903062;
    public static final int fragment_treeview_head_view = 2130903063;
    public static final int layout_dialog_file_open = 2130903064;
    public static final int listview_browsersetting = 2130903065;
    public static final int main_grid = 2130903066;
    /**
     * The five plugin_multiscreen_* layouts are blank finals set in the static block. Because they
     * are not compile-time constants, they cannot appear as switch case labels.
     */
    public static final int plugin_multiscreen_activity_devices;
    public static final int plugin_multiscreen_device_empty_view;
    public static final int plugin_multiscreen_framgment_setting;
    public static final int plugin_multiscreen_item_lv_main;
    public static final int plugin_multiscreen_layout_server;
    public static final int softupdate_progress = 2130903074;
    public static final int speak_list = 2130903075;
    public static final int speak_window = 2130903076;
    public static final int webview_child_inputurl = 2130903080;
    public static final int webview_main = 2130903081;
    public static final int webview_tabpage_inputs_input = 2130903084;
    public static final int webviewcore_bottom_menu = 2130903087;
    public static final int webviewcore_fragment_mulwin = 2130903088;
    public static final int webviewcore_fragment_mulwin_item = 2130903089;
    public static final int webviewcore_framgment_props = 2130903090;
    public static final int webviewcore_framgment_screenshot = 2130903091;
    public static final int webviewcore_framgment_setting = 2130903092;
    public static final int webviewcore_framgment_setting_app = 2130903093;
    public static final int webviewcore_framgment_setting_cache = 2130903094;
    public static final int webviewcore_framgment_setting_homepage = 2130903096;
    public static final int webviewcore_framgment_setting_main = 2130903097;
    public static final int webviewcore_framgment_setting_tts = 2130903099;
    public static final int webviewcore_framgment_setting_webbrowser = 2130903100;
    public static final int webviewcore_list_item_1 = 2130903101;
    public static final int webviewcore_search_menu = 2130903102;

    static {
        // These five values are consecutive, 2130903068 to 2130903072. They sit between main_grid
        // (2130903066) and softupdate_progress (2130903074).
        plugin_multiscreen_activity_devices = 2130903068;
        plugin_multiscreen_device_empty_view = 2130903069;
        plugin_multiscreen_framgment_setting = 2130903070;
        plugin_multiscreen_item_lv_main = 2130903071;
        plugin_multiscreen_layout_server = 2130903072;
    }
}

/**
 * String resource IDs, starting at 2131165184 (0x7F070000, entry 0 for Selected). Field names are
 * case-sensitive: Selected and common_selected, and Stop and stop, are distinct entries with
 * distinct values. The fields declared without an initializer are set in the static block and are
 * not compile-time constants.
 */
public static final class string {
    /**
     * The LETTER_* strings take the high values 2131165380 to 2131165387, even though their
     * uppercase names come first. Together with URL_EXAMPLE, ga_trackingId and letter_x, they sit
     * above every other string ID.
     */
    public static final int LETTER_APP = 2131165380;
    public static final int LETTER_ASK = 2131165381;
    public static final int LETTER_B = 2131165382;
    public static final int LETTER_CROSS = 2131165383;
    public static final int LETTER_D = 2131165384;
    public static final int LETTER_F = 2131165385;
    public static final int LETTER_OPTION = 2131165386;
    public static final int LETTER_RSS = 2131165387;
    /**
     * Selected holds the lowest string ID, 2131165184. It is a different entry from
     * common_selected (2131165201).
     */
    public static final int Selected = 2131165184;
    /**
     * Stop is 2131165185. The lowercase stop below is a separate entry, 2131165318, assigned in
     * the static block.
     */
    public static final int Stop = 2131165185;
    /**
     * URL_EXAMPLE is 2131165388, one above LETTER_RSS (2131165387). It is not numbered among the
     * other entries around it.
     */
    public static final int URL_EXAMPLE = 2131165388;
    public static final int accessibility_button_bookmarks = 2131165186;
    public static final int accessibility_button_more = 2131165187;
    public static final int accessibility_button_newtab = 2131165188;
    /**
     * app_name is assigned 2131165189 in the static block, right after the accessibility_button_*
     * entries (2131165186 to 2131165188).
     */
    public static final int app_name;
    public static final int clientServerBothCloseServer;
    public static final int common_back = 2131165191;
    public static final int common_cancel = 2131165192;
    public static final int common_clear = 2131165193;
    public static final int common_close = 2131165194;
    public static final int common_custom = 2131165195;
    public static final int common_default = 2131165196;
    public static final int common_edit = 2131165197;
    public static final int common_home = 2131165198;
    public static final int common_input_text = 2131165199;
    /**
     * common_ok gets 2131165200 in the static block. That fills the slot between common_input_text
     * (2131165199) and common_selected (2131165201).
     */
    public static final int common_ok;
    public static final int common_selected = 2131165201;
    public static final int common_send = 2131165202;
    public static final int empty = 2131165203;
    public static final int enable_server = 2131165204;
    public static final int enable_serverlog = 2131165205;
    public static final int error_no_data = 2131165206;
    public static final int error_no_newdata = 2131165207;
    public static final int error_not_found_tts_data = 2131165208;
    public static final int feedback = 2131165209;
    public static final int framgment_input_input_clearhistory = 2131165214;
    public static final int framgment_input_input_ok = 2131165215;
    public static final int framgment_input_input_urlsample = 2131165216;
    /**
     * ga_trackingId (2131165389) and letter_x (2131165390) sit at the top of the string range,
     * above URL_EXAMPLE.
     */
    public static final int ga_trackingId = 2131165389;
    public static final int letter_x = 2131165390;
    public static final int loading = 2131165219;
    public static final int menuitem_addbookmark = 2131165220;
    public static final int menuitem_bookmark = 2131165221;
    public static final int menuitem_down = 2131165222;
    public static final int menuitem_download = 2131165223;
    public static final int menuitem_enlarge = 2131165224;
    public static final int menuitem_exit = 2131165225;
    public static final int menuitem_fullscreen = 2131165226;
    public static final int menuitem_history = 2131165227;
    public static final int menuitem_home = 2131165228;
    public static final int menuitem_mulwindow = 2131165229;
    public static final int menuitem_night = 2131165230;
    public static final int menuitem_property = 2131165231;
    public static final int menuitem_reduce = 2131165232;
    public static final int menuitem_refresh = 2131165233;
    public static final int menuitem_screenshots = 2131165234;
    public static final int menuitem_setting = 2131165235;
    public static final int menuitem_share = 2131165236;
    public static final int message_image_desc = 2131165237;
    public static final int mulwin_title = 2131165238;
    public static final int other_share = 2131165244;
    public static final int other_speak = 2131165245;
    public static final int p2refresh_doing_end_refresh = 2131165246;
    public static final int p2refresh_doing_head_refresh = 2131165247;
    public static final int p2refresh_end_click_load_more = 2131165248;
    public static final int p2refresh_end_load_more = 2131165249;
    public static final int p2refresh_head_load_more = 2131165250;
    public static final int p2refresh_pull_to_refresh = 2131165251;
    public static final int p2refresh_refresh_lasttime = 2131165252;
    public static final int p2refresh_release_refresh = 2131165253;
    public static final int plugin_dlna_cation = 2131165254;
    public static final int plugin_dlna_client = 2131165255;
    public static final int plugin_dlna_server = 2131165256;
    public static final int sample_search = 2131165257;
    /**
     * search gets 2131165258 in the static block, even though it is declared among sample_search
     * (2131165257) and setting_None (2131165261).
     */
    public static final int search;
    public static final int setting_None = 2131165261;
    public static final int setting_auto = 2131165262;
    public static final int setting_backkey = 2131165263;
    public static final int setting_cache = 2131165264;
    public static final int setting_cachedata = 2131165265;
    public static final int setting_cachemode = 2131165266;
    public static final int setting_cachemodehttps = 2131165267;
    public static final int setting_cleancache = 2131165268;
    public static final int setting_clear_cache = 2131165269;
    public static final int setting_clear_cookie = 2131165270;
    public static final int setting_clear_history = 2131165271;
    public static final int setting_clear_password = 2131165272;
    public static final int setting_closead = 2131165273;
    public static final int setting_common = 2131165274;
    public static final int setting_enable_cookie = 2131165275;
    public static final int setting_enable_geo = 2131165276;
    public static final int setting_enable_history = 2131165277;
    public static final int setting_export = 2131165278;
    public static final int setting_function = 2131165279;
    public static final int setting_function_barrage = 2131165280;
    /**
     * setting_gesture holds 2131165364, well above its setting_* neighbours, which run from
     * 2131165261 to 2131165303.
     */
    public static final int setting_gesture = 2131165364;
    public static final int setting_homepage = 2131165281;
    public static final int setting_homepage_last = 2131165282;
    public static final int setting_homepage_none = 2131165283;
    public static final int setting_hori = 2131165284;
    public static final int setting_import = 2131165285;
    public static final int setting_javascript = 2131165286;
    public static final int setting_lastaccess = 2131165287;
    public static final int setting_loadimage = 2131165288;
    public static final int setting_loading = 2131165289;
    public static final int setting_maximize = 2131165290;
    public static final int setting_maximize_info = 2131165291;
    public static final int setting_operator = 2131165292;
    public static final int setting_orization = 2131165293;
    public static final int setting_pageopt = 2131165294;
    public static final int setting_recommendapps = 2131165295;
    public static final int setting_shareurl = 2131165296;
    public static final int setting_tts = 2131165297;
    public static final int setting_tts_callstop = 2131165298;
    public static final int setting_tts_history = 2131165299;
    public static final int setting_vert = 2131165300;
    public static final int setting_voicespeak = 2131165301;
    public static final int setting_webbrowser = 2131165302;
    public static final int setting_webpage = 2131165303;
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
    public static final int speakwindow_speakcurrentcontent = 2131165314;
    public static final int speakwindow_speakhistory = 2131165315;
    public static final int speakwindow_title = 2131165316;
    public static final int startSearchDevice;
    /**
     * stop, lowercase, is distinct from Stop. It gets 2131165318 in the static block, one above
     * startSearchDevice (2131165317).
     */
    public static final int stop;
    public static final int text_backgroundmode = 2131165319;
    public static final int text_buy_content = 2131165320;
    public static final int text_buy_title = 2131165321;
    public static final int text_comments = 2131165322;
    public static final int text_comments_info = 2131165323;
    public static final int text_downloading = 2131165324;
    public static final int text_engine_local = 2131165325;
    public static final int text_engine_network = 2131165326;
    public static final int text_error_unknown = 2131165327;
    public static final int text_getdownloadlink = 2131165328;
    public static final int text_pressexit = 2131165329;
    public static final int text_props_row_cancel = 2131165330;
    public static final int text_props_row_copy = 2131165331;
    public static final int text_props_row_homepage = 2131165332;
    public static final int text_props_row_title = 2131165333;
    public static final int text_props_row_url = 2131165334;
    public static final int text_props_screenshot = 2131165335;
    public static final int text_props_screenshot_image = 2131165336;
    public static final int text_props_title = 2131165337;
    public static final int text_remove = 2131165338;
    public static final int text_search_hint = 2131165339;
    public static final int text_support_bgmode = 2131165340;
    public static final int text_support_download = 2131165341;
    public static final int text_support_history = 2131165342;
    public static final int text_support_progress = 2131165343;
    public static final int text_support_syncurl = 2131165344;
    public static final int text_support_zoom = 2131165345;
    public static final int text_thumbnail = 2131165346;
    public static final int text_top_back = 2131165347;
    public static final int text_top_favorite = 2131165348;
    public static final int text_top_forward = 2131165349;
    public static final int text_top_input = 2131165350;
    public static final int text_top_refresh = 2131165351;
    public static final int text_top_speak = 2131165352;
    public static final int text_top_voice = 2131165353;
    /**
     * tip is assigned 2131165354 in the static block, one below tip_add_favoite (2131165355).
     */
    public static final int tip;
    public static final int tip_add_favoite = 2131165355;
    public static final int tip_clean_cache = 2131165356;
    public static final int tip_clean_cookie = 2131165357;
    public static final int tip_clean_password = 2131165358;
    public static final int tip_clip_ok = 2131165359;
    public static final int tip_do_sure = 2131165360;
    public static final int tip_scale = 2131165361;
    public static final int tip_version_11 = 2131165362;

    static {
        // Each blank final string field is assigned exactly once here. Their values are
        // 2131165189, 2131165190, 2131165200, 2131165258, 2131165317, 2131165318 and 2131165354,
        // in declaration order.
        app_name = 2131165189;
        clientServerBothCloseServer = 2131165190;
        common_ok = 2131165200;
        search = 2131165258;
        startSearchDevice = 2131165317;
        stop = 2131165318;
        tip = 2131165354;
    }
}

/**
 * Style resource IDs. The 43 fields cover every value from 2131492864 (0x7F0C0000) to 2131492906
 * with no gaps. Here the numbering follows the field order: uppercase names come first and take
 * the lowest values, then lowercase names follow. Any new style must take 2131492907 or higher to
 * avoid sharing a value.
 */
public static final class style {
    /**
     * AppBaseTheme holds entry 0, 2131492864. AppTheme follows at 2131492865.
     */
    public static final int AppBaseTheme = 2131492864;
    public static final int AppTheme = 2131492865;
    public static final int AutofillProfileEditText = 2131492866;
    public static final int AutofillProfileTextView = 2131492867;
    public static final int HKDialogLoading = 2131492868;
    public static final int HoloButton = 2131492869;
    public static final int HoloIcon = 2131492870;
    public static final int LeftPanel_BtnContainer = 2131492871;
    public static final int LeftPanel_Img = 2131492872;
    public static final int LeftPanel_Text = 2131492873;
    public static final int MainBar = 2131492874;
    public static final int MainBarIconBtn = 2131492875;
    public static final int MainBarImgBtn = 2131492876;
    public static final int PopupActivityStyle = 2131492877;
    public static final int RssDetailBarText = 2131492878;
    public static final int RssDetailBarTextBase = 2131492879;
    public static final int RssDetailBarTextBtn = 2131492880;
    public static final int RssOtherPanelTextBtn = 2131492881;
    public static final int common_bg_layout = 2131492882;
    public static final int dialog_menu_item = 2131492883;
    public static final int footbar_1 = 2131492884;
    public static final int footbar_item_1 = 2131492885;
    public static final int footbar_item_2 = 2131492886;
    public static final int footbar_statusbutton_item = 2131492887;
    public static final int footbar_statusbutton_parent = 2131492888;
    public static final int footbar_togglebutton_item = 2131492889;
    public static final int footbar_togglebutton_item_nowh = 2131492890;
    public static final int radiobutton_text = 2131492891;
    public static final int setting_checkbox = 2131492892;
    public static final int setting_child = 2131492893;
    public static final int setting_row = 2131492894;
    public static final int setting_split_line_A = 2131492895;
    public static final int setting_split_line_B = 2131492896;
    public static final int setting_text_0 = 2131492897;
    public static final int setting_text_1 = 2131492898;
    public static final int setting_text_2 = 2131492899;
    public static final int setting_text_2_note = 2131492900;
    public static final int setting_text_caption = 2131492901;
    public static final int setting_text_group = 2131492902;
    public static final int setting_text_left = 2131492903;
    public static final int setting_text_onegroup = 2131492904;
    public static final int title_bar_style = 2131492905;
    public static final int title_text_style = 2131492906;
}

/**
 * Each index constant gives the position of one attribute in the RoundedImageView array. An index
 * and its array entry have to change together.
 */
public static final class styleable {
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    /**
     * The values are in ascending order. 16843037 is in the framework package (0x01) and comes
     * before the app attributes. Index 1 holds corner_radius (2130771968), and index 5 holds oval
     * (2130771972), matching R$attr.
     */
    public static final int[] RoundedImageView = {16843037, 2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
}

/**
 * XML resource IDs. global_tracker is entry 0 of its type, 2131034112 (0x7F050000).
 */
public static final class xml {
    public static final int global_tracker = 2131034112;
}

}
