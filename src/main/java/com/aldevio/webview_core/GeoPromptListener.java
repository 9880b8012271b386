/*
 * Carries one origin and its WebView callback into the location prompt, so the button pressed
 * becomes that origin's answer.
 */
package com.aldevio.webview_core;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

/**
 * The location prompt's buttons: OK allows the origin, Cancel denies it; neither is retained.
 */
class GeoPromptListener implements DialogInterface.OnClickListener {
	final String origin;
	final GeolocationPermissions.Callback callback;
	GeoPromptListener(String origin, GeolocationPermissions.Callback callback) {
		this.origin = origin;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button other than the positive one counts as a refusal.
		callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
	}
}
