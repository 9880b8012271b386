package com.aldevio.libs.localnet;

/**
 * View ID resources, starting at 2131558400 (0x7F0D0000, used by toolbar). Most fields are
 * compile-time constants. The few declared without an initializer are assigned once in the static
 * block at the end. Java does not treat those as constant expressions, so they cannot be used as
 * switch case labels, and every use reads the field at run time.
 */
public final class R$id {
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
