package com.aldevio.analytics;

/**
 * Style resource ids for themes and views. Each value must match its entry in the packaged
 * resource table.
 */
public final class R$style {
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
