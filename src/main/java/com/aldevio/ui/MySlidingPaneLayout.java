/*
 * Puts SlidingPaneLayout's touch handling behind one flag.
 */
package com.aldevio.ui;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SlidingPaneLayout whose slide gesture can be switched off; the pane still opens and closes
 * from code.
 */
public class MySlidingPaneLayout extends SlidingPaneLayout {
    private boolean enableSlide = true;

    public MySlidingPaneLayout(Context context) {
        super(context);
    }

    public MySlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSlide(boolean enable) {
        enableSlide = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is off, && short-circuits and super never sees the event, so the layout
        // neither takes touches from its children nor drags the pane. When the flag is on, it
        // behaves as a plain SlidingPaneLayout.
        return enableSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableSlide && super.onTouchEvent(ev);
    }
}
