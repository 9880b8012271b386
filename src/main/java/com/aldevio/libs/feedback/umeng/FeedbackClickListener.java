package com.aldevio.libs.feedback.umeng;

import android.app.Activity;
import android.view.View;

import com.aldevio.analytics.Analytics;

class FeedbackClickListener implements View.OnClickListener {
	
	final FeedbackSettingHook settingRow;
	
	FeedbackClickListener(FeedbackSettingHook settingRow){
		this.settingRow = settingRow;
	}
	
	@Override
	public void onClick(View v) {
		Analytics.onEvent("feedback");
		try {
			// The button's context must be an Activity; a failed cast is caught and reported like
			// a launch failure.
			FeedbackManager.openFeedbackActivity((Activity) v.getContext());
		} catch (Exception e) {
			Analytics.reportError(e.getMessage());
		}
	}
}
