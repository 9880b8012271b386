package com.aldevio.libs.localnet;

/**
 * Dimension resource IDs. The 82 fields cover every value from 2131296256 (0x7F090000) to
 * 2131296337 with no gaps. Alphabetical order does not decide the numbering, as the main_gird_*
 * entries show.
 */
public final class R$dimen {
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
