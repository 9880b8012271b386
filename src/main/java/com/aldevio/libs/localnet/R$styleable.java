package com.aldevio.libs.localnet;

/**
 * Each index constant gives the position of one attribute in the RoundedImageView array. An index
 * and its array entry have to change together.
 */
public final class R$styleable {
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    /**
     * The values are in ascending order. 16843037 is in the framework package (0x01) and comes
     * before the app attributes. Index 1 holds corner_radius (2130771968), and index 5 holds oval
     * (2130771972), matching R$attr.
     */
    public static final int[] RoundedImageView = {16843037, 2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
}
