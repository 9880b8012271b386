/*
 * Reads and writes one boolean preference under a fixed key; a key never written reads as false,
 * so the server starts off.
 */
package com.aldevio.libs.localnet.dlna.settings;

import com.aldevio.webview_core.AppSettings;

/**
 * Whether this app runs as a multi-screen server (a device other screens send URLs to). Kept in
 * AppSettings, so AppSettings.initPrefs must have run.
 */
public final class ServerSettings {
	private static final String KEY = "enable_multiscreen_server";

	public static boolean isServerEnabled() {
		return AppSettings.getInstance().getBooleanSetting(KEY, false);
	}

	public static void setServerEnabled(boolean enabled) {
		// Saving restarts nothing by itself; ServerSettingsDialog follows it with
		// LocalNetManager.refreshService.
		AppSettings.getInstance().putBooleanSetting(KEY, enabled);
	}
}
