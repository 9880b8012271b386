/*
 * Handles the send button: logs an analytics event, takes the typed text, drops empty input, cuts
 * the text to 256 characters and passes it to the sender. A successful send redraws the list.
 */
package com.aldevio.feedback.ui;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.analytics.Analytics;

class SendClickListener implements View.OnClickListener {
	final FeedbackPanel panel;

	SendClickListener(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View view) {
		Analytics.logEvent("dmk send");
		String text = panel.inputField.getText().toString();
		// The field is cleared before the empty check, so the typed text is gone even if the send
		// fails. A 300-character input is sent as its first 256 characters.
		panel.inputField.getEditableText().clear();

		if (TextUtils.isEmpty(text)) {
			return;
		}

		if (text.length() > 256) {
			text = text.substring(0, 256);
		}

		if (panel.sender.send(panel.inputField.getContext(), text)) {
			panel.handler.sendMessage(new Message());
			panel.refreshList();
		}
	}
}
