/*
 * Only the pane's end states are mirrored onto the activity's settingButton; setChecked fires that
 * toggle's checked-change listener only when its state actually changes.
 */
package com.aldevio.webview_core;

import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;

/**
 * Keeps the URL bar's menu toggle in step with the side menu.
 */
class SlidingPanelListener implements SlidingPaneLayout.PanelSlideListener {
	final WebViewHasControlActivity activity;
	SlidingPanelListener(WebViewHasControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPanelSlide(View panel, float slideOffset) {
	}

	@Override
	public void onPanelOpened(View panel) {
		activity.settingButton.setChecked(true);
	}

	@Override
	public void onPanelClosed(View panel) {
		activity.settingButton.setChecked(false);
	}
}
