/*
 * A single-method hook that FeedbackPanel passes to its ReplyAdapter for item actions.
 */
package com.aldevio.feedback.callback;

public interface ReplyCallback {
	public void onItemAction();
}
