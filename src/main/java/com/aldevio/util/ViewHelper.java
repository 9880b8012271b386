/*
 * Holds a single method that takes a View and does nothing.
 */
package com.aldevio.util;

import android.view.View;

public class ViewHelper {
    public static void noOp(View view) {
    }
}
