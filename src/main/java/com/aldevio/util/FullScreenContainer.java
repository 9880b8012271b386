/*
 * Black full-window frame that holds WebViewHelper's full-screen view; onTouchEvent returns true,
 * so touches its child leaves unhandled stop here instead of reaching views beneath.
 */
package com.aldevio.util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.aldevio.webview_core.R;

class FullScreenContainer extends FrameLayout {
    public FullScreenContainer(Context context) {
        super(context);
        this.setBackgroundColor(context.getResources().getColor(R.color.black));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
