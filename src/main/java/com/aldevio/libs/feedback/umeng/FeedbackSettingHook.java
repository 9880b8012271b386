/*
 * Adds a feedback button row to the settings screen on each "SeetingFragment_Create" event. The
 * argument must be a ViewGroup that contains the settings root container, or the cast or lookup
 * fails.
 */
package com.aldevio.libs.feedback.umeng;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.aldevio.eventbus.EventSubscriber;

final class FeedbackSettingHook implements EventSubscriber {
	@Override
	public void handle(Object eventArg){
		ViewGroup rootView = (ViewGroup)eventArg;
		rootView = (ViewGroup)rootView.findViewById(R.id.webviewcore_framgment_setting_app_root);
		LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
		
		// Inflated without a parent; addView on the container supplies the layout params.
		View feedbackRow = inflater.inflate(R.layout.fragment_setting_row, null);
		Button feedbackButton = (Button)feedbackRow.findViewById(R.id.text);
		feedbackButton.setText(R.string.feedback);
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));
		
		rootView.addView(feedbackRow);
	}
}
