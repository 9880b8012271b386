package com.aldevio.libs.feedback.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
			// The button's context must be an Activity or wrap one (the settings dialog's does); a failed cast is caught and reported like
			// a launch failure.
			Context c = v.getContext();
			while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
			FeedbackManager.openFeedbackActivity((Activity) c);
		} catch (Exception e) {
			Analytics.reportError(e.getMessage());
		}
	}
}
