package com.aldevio.libs.localnet;

/**
 * Animation IDs. The three entries take consecutive values, from 2130968576 (0x7F040000) to
 * 2130968578, so all three share one type byte, 0x04.
 */
public final class R$anim {
    public static final int inputodown = 2130968576;
    public static final int outdowntoup = 2130968577;
    public static final int rotate_repeat = 2130968578;
}
