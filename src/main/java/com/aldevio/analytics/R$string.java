package com.aldevio.analytics;

/**
 * String resource ids read through Context.getString. Each value must match the packaged table. A
 * mismatch loads another string or throws Resources.NotFoundException.
 */
public final class R$string {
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
