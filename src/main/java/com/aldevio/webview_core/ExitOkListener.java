/*
 * The exit prompt's confirm button dismisses the dialog first, then calls the activity's exitApp.
 */
package com.aldevio.webview_core;

import android.content.DialogInterface;

class ExitOkListener implements DialogInterface.OnClickListener {
	final WebViewHasControlActivity activity;
	ExitOkListener(WebViewHasControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.exitApp();
	}
}
