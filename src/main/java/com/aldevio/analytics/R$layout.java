package com.aldevio.analytics;

/**
 * Layout resource ids used for inflation. Each value must match its entry in the packaged resource
 * table.
 */
public final class R$layout {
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
