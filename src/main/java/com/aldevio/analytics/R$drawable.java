package com.aldevio.analytics;

/**
 * Drawable resource ids. Each number must match its entry in the packaged resource table, or a
 * lookup loads the wrong image or fails.
 */
public final class R$drawable {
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
