/*
 * Writes the toggle's new state under its fixed key on every change, including changes made in
 * code after the listener is attached.
 */
package com.aldevio.dialog;

import android.widget.CompoundButton;

import com.aldevio.webview_core.AppSettings;

/**
 * Writes one settings key; WebViewManager and the readers of that key pick the change up.
 */
class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
	final String key;
	SettingToggleListener(String key) {
		this.key = key;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppSettings.getInstance().putBooleanSetting(key, isChecked);
	}
}
