package com.aldevio.analytics;

/**
 * View ids passed to findViewById. A lookup finds a view only when the inflated layout declares
 * the same id, and each value must match the packaged resource table.
 */
public final class R$id {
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
