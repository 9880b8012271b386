/*
 * Bridges the URL bar's menu toggle to the side menu: checking it goes through the activity's
 * menu-key handling, and unchecking closes the pane directly.
 */
package com.aldevio.webview_core;

import android.view.KeyEvent;
import android.widget.CompoundButton;

/**
 * The URL bar's menu toggle opens and closes the side menu.
 */
class CheckedListener implements CompoundButton.OnCheckedChangeListener {
	final WebViewHasControlActivity activity;
	CheckedListener(WebViewHasControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		} else {
			activity.closeSlidingPane();
		}
	}
}
