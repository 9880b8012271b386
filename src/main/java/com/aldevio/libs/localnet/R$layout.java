package com.aldevio.libs.localnet;

/**
 * Layout resource IDs, starting at 2130903040 (0x7F030000). The values are not gapless. For
 * example, dummy_empty is 2130903050 while dialog_voice is 2130903048, and no field here holds
 * 2130903049.
 */
public final class R$layout {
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
