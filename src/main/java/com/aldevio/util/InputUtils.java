/*
 * Two unrelated helpers: a timestamp string for the current time, and hiding the soft keyboard for
 * a view's window.
 */
package com.aldevio.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevio.core.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InputUtils {
    public static String formatTimestamp() {
        // Underscore-separated fields from year down to seconds; Locale.ENGLISH keeps the output
        // independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH);

        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static void hideKeyboard(View src) {
        try {
            InputMethodManager imm = (InputMethodManager) BaseApplication.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any failure, such as a null view, is ignored.
            imm.hideSoftInputFromWindow(src.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

}
