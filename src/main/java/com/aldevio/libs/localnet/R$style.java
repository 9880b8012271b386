package com.aldevio.libs.localnet;

/**
 * Style resource IDs. The 43 fields cover every value from 2131492864 (0x7F0C0000) to 2131492906
 * with no gaps. Here the numbering follows the field order: uppercase names come first and take
 * the lowest values, then lowercase names follow. Any new style must take 2131492907 or higher to
 * avoid sharing a value.
 */
public final class R$style {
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
