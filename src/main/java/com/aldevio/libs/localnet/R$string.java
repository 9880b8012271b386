package com.aldevio.libs.localnet;

/**
 * String resource IDs, starting at 2131165184 (0x7F070000, entry 0 for Selected). Field names are
 * case-sensitive: Selected and common_selected, and Stop and stop, are distinct entries with
 * distinct values. The fields declared without an initializer are set in the static block and are
 * not compile-time constants.
 */
public final class R$string {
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
