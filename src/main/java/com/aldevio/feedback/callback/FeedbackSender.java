/*
 * The channel contract FeedbackPanel uses to register its MessageListener, start loading messages,
 * send typed text, and get a title for the list.
 */
package com.aldevio.feedback.callback;

import android.content.Context;

public interface FeedbackSender {
	public void setMessageListener(MessageListener l);
	public boolean isRefreshable();
	public boolean send(Context context, String content);
	public void loadMessages();
	public String getTitle();
}
