/*
 * Shared static values: NO_ID is -1, and the four mode values run from 0 to 3.
 */
package com.aldevio.data;

public class AppConstants {
    public static long NO_ID = -1;

    public static int MODE_DEFAULT = 0;
    public static int MODE_FIRST = 1;
    public static int MODE_SECOND = 2;
    public static int MODE_THIRD = 3;
}
