/*
 * Shows and hides the URL bar around a page's fullscreen video: onProgress clears the screen and
 * onFinished restores the bar.
 */
package com.aldevio.webview_core;

import android.view.View;

/**
 * While a page's video fills the screen the URL bar and the side menu step aside; they come back
 * when it ends.
 */
class PageHelper {
	final WebViewHasControlActivity activity;
	PageHelper(WebViewHasControlActivity activity) {
		this.activity = activity;
	}

	void onProgress() {
		activity.closeSlidingPane();
		activity.findViewById(R.id.webview_inputurl).setVisibility(View.GONE);
	}

	void onFinished() {
		// The bar returns only if the activity's hideUrlBar is off and the flag_topcontrol
		// setting, which defaults to AppSettings.topControlFlag, is on.
		boolean show = !WebViewHasControlActivity.hideUrlBar
				&& AppSettings.getInstance().getBooleanSetting("flag_topcontrol", AppSettings.topControlFlag);
		activity.findViewById(R.id.webview_inputurl).setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
