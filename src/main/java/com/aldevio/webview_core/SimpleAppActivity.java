/*
 * Registers a SettingsCallback for the SeetingFragment_Create event before the base activity's
 * onCreate runs, so the callback is in place for everything that setup does.
 */
package com.aldevio.webview_core;

import android.os.Bundle;

import com.aldevio.eventbus.EventBus;

/**
 * The browser without the cache, browser and sync settings.
 */
public class SimpleAppActivity extends WebViewHasControlActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		EventBus.getInstance().register(this, "SeetingFragment_Create", new SettingsCallback(this));
		super.onCreate(savedInstanceState);
	}
}
