/*
 * The exit prompt's cancel button only dismisses the dialog, so the app keeps running.
 */
package com.aldevio.webview_core;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
	final WebViewHasControlActivity activity;
	ExitCancelListener(WebViewHasControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
