/*
 * Frame that inflates its own content and spins one icon: show makes the frame visible and starts
 * the rotation, while hide stops the rotation and hides the frame.
 */
package com.aldevio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.aldevio.voicebrowserbase.R;

/**
 * Spinning "loading" overlay (layout common_loading_view); hidden until show() is called.
 */
public class LoadingView extends FrameLayout {
    private View iconView;
    private RotateAnimation spin;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_loading_view, this, true);
        iconView = findViewById(R.id.iv_loading);
        // The pivot sits at half the icon's own width and height, so the icon turns in place about
        // its centre.
        spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        // One full turn per second; the linear interpolator keeps the speed even, so the endless
        // repeat shows no pause.
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        iconView.startAnimation(spin);
    }

    public void hide() {
        // The animation is cleared first, so a hidden icon stops animating.
        iconView.clearAnimation();
        setVisibility(View.GONE);
    }
}
