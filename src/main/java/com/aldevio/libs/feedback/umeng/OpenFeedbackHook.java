/*
 * Opens the feedback screen on "feedback_openWindow" events, whose argument must be an Activity.
 */
package com.aldevio.libs.feedback.umeng;

import android.app.Activity;

import com.aldevio.eventbus.EventSubscriber;

final class OpenFeedbackHook implements EventSubscriber {
	@Override
	public void handle(Object eventArg){
		FeedbackManager.openFeedbackActivity((Activity) eventArg);
	}
}
