/*
 * A Handler for FeedbackPanel: every message it receives, whatever its contents, makes the panel's
 * adapter redraw on the handler's looper thread.
 */
package com.aldevio.feedback.ui;

import android.os.Handler;
import android.os.Message;

class PanelHandler extends Handler {
	final FeedbackPanel panel;

	PanelHandler(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public void handleMessage(Message msg) {
		panel.adapter.notifyDataSetChanged();
	}
}
