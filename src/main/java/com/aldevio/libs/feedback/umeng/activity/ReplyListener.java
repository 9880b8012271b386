/*
 * Forwards conversation callbacks to the panel's MessageListener. Both callbacks ignore their
 * replies argument and re-read the whole list from the activity's conversation, so the listener
 * gets the full converted conversation each time.
 */
package com.aldevio.libs.feedback.umeng.activity;

import com.aldevio.feedback.callback.MessageListener;
import com.umeng.fb.d_2;
import com.umeng.fb.f.m;

import java.util.List;

class ReplyListener implements d_2 {
	
	final FeedbackCallbacks delegate;
	final MessageListener listener;
	
	ReplyListener(FeedbackCallbacks delegate, MessageListener listener){
		this.delegate = delegate;
		this.listener = listener;
	}
	
	@Override
	public void a(List<m> replies) {
		// With a null listener both callbacks do nothing.
		if(listener != null){
			listener.onMessagesLoaded(CustomFeedbackActivity.toLocalReplies(delegate.activity.conversation.a()));
		}
	}

	@Override
	public void b(List<m> replies) {
		if(listener != null){
			listener.onNewMessages(CustomFeedbackActivity.toLocalReplies(delegate.activity.conversation.a()));
		}
	}
}
