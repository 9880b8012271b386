package com.aldevio.libs.localnet;

/**
 * Attribute IDs for RoundedImageView. The values run from corner_radius (2130771968, 0x7F010000)
 * up to oval (2130771972). That order, not the alphabetical one, is the order
 * R$styleable.RoundedImageView lists them in, at indices 1 to 5.
 */
public final class R$attr {
    public static final int border_color = 2130771970;
    public static final int border_width = 2130771969;
    /**
     * corner_radius holds the lowest value, so it comes first among these attributes in the
     * styleable array, right after the framework attribute.
     */
    public static final int corner_radius = 2130771968;
    public static final int mutate_background = 2130771971;
    public static final int oval = 2130771972;
}
