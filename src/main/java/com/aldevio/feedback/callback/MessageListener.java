/*
 * A callback that a FeedbackSender receives through setMessageListener, for delivering a loaded
 * message list or newly arrived messages.
 */
package com.aldevio.feedback.callback;

import com.aldevio.feedback.model.FeedbackMessage;

import java.util.List;

public interface MessageListener {

	void onMessagesLoaded(List<FeedbackMessage> messages);

	void onNewMessages(List<FeedbackMessage> messages);
}
