package com.aldevio.libs.localnet;

/**
 * XML resource IDs. global_tracker is entry 0 of its type, 2131034112 (0x7F050000).
 */
public final class R$xml {
    public static final int global_tracker = 2131034112;
}
