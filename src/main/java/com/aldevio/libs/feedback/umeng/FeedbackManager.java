/*
 * Wires the feedback feature into the app through the global event bus and opens the feedback
 * screen. init must run first: it keeps the application context and subscribes one hook that opens
 * the screen and one that adds a feedback row to settings.
 */
package com.aldevio.libs.feedback.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aldevio.analytics.Analytics;
import com.aldevio.eventbus.EventBus;
import com.aldevio.libs.feedback.umeng.activity.CustomFeedbackActivity;

public final class FeedbackManager {
	private static Context appContext;
	
	public static void init(Context appContext){
		FeedbackManager.appContext = appContext.getApplicationContext();
		EventBus.getInstance().registerGlobal("feedback_openWindow", new OpenFeedbackHook());
		EventBus.getInstance().registerGlobal("SeetingFragment_Create", new FeedbackSettingHook());
	}
	
	/**
	 * Launch failures are reported to analytics instead of thrown, so event handlers and clicks
	 * calling this see no exception.
	 */
	static void openFeedbackActivity(Activity activity){
		try {
			Intent it = new Intent();
			it.setClass(activity, CustomFeedbackActivity.class);
			activity.startActivity(it);
		} catch (Exception e) {
			Analytics.reportError(e.getMessage());
		}
	}
}
