/*
 * A key listener on the feedback input field that turns the Enter key into a click on the panel's
 * send button.
 */
package com.aldevio.feedback.ui;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
	final FeedbackPanel panel;

	EnterKeyListener(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			panel.sendButton.performClick();
		}
		// Returning false leaves the event unconsumed, so the field's own key handling still runs.
		return false;
	}
}
