/*
 * Adapts the feedback panel's FeedbackSender calls to the conversation held by
 * CustomFeedbackActivity. loadMessages must run before send or setMessageListener, since it
 * creates the objects they use.
 */
package com.aldevio.libs.feedback.umeng.activity;

import android.content.Context;

import com.aldevio.feedback.callback.FeedbackSender;
import com.aldevio.feedback.callback.MessageListener;

class FeedbackCallbacks implements FeedbackSender{
	final CustomFeedbackActivity activity;
	
	FeedbackCallbacks(CustomFeedbackActivity activity){
		this.activity = activity;
	}

	@Override
	public void setMessageListener(MessageListener l) {
		activity.conversation.a(new ReplyListener(this, l));
	}

	@Override
	public String getTitle() {
		return "dev_reply";
	}

	@Override
	public boolean send(Context context, String text) {
		// Returns true whatever the conversation call does.
		activity.conversation.a(text);
		return true;
	}
	
	@Override
	public void loadMessages() {
		// Each call replaces both activity fields with new objects.
		activity.umengFeedback = new com.umeng.fb.a_2(activity);
		activity.conversation = activity.umengFeedback.b();
	}

	@Override
	public boolean isRefreshable() {
		return true;
	}
}
