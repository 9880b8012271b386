/*
 * The listener that the panel hands to its sender. Both a full load and a delivery of new messages
 * stop the refresh spinner and pass the list to setMessages.
 */
package com.aldevio.feedback.ui;

import com.aldevio.feedback.callback.MessageListener;
import com.aldevio.feedback.model.FeedbackMessage;

import java.util.List;

class PanelMessageListener implements MessageListener {
	final FeedbackPanel panel;

	PanelMessageListener(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onMessagesLoaded(List<FeedbackMessage> messages) {
		panel.refreshLayout.setRefreshing(false);
		panel.setMessages(messages);
	}

	@Override
	public void onNewMessages(List<FeedbackMessage> messages) {
		// New messages take the same path as a full load, so the list passed here replaces what is
		// shown.
		onMessagesLoaded(messages);
	}
}
