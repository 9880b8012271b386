/*
 * Wraps the app's default SharedPreferences in one shared instance, with typed getters and setters
 * for single keys. initPrefs must run before any getter or setter, because each of them reads or
 * edits prefs, which stays null until then. The public static fields hold fallback values that
 * other code passes as defaults when a key has not been stored yet.
 */
package com.aldevio.webview_core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.aldevio.util.UpdateChecker;
import com.pelrevan.WebViewManager;

public class AppSettings {
	/**
	 * Any construction, a subclass's included, becomes the shared instance, so creating a subclass
	 * before the first getInstance call makes getInstance return that subclass.
	 */
	protected AppSettings() {
		instance = this;
	}
	private static AppSettings instance = null;
	
	public int getIntSetting(String key) {
		return getIntSetting(key, 0);
	}
	
	public int getIntSetting(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}
	
	protected SharedPreferences prefs;
	
	public static AppSettings getInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
		
		return instance;
	}
	
	/**
	 * Runs its work only once per instance: later calls return at once without reloading prefs or
	 * repeating the WebViewManager setup and the update check. It always returns true, and both
	 * helpers receive the same prefs object this class reads.
	 */
	public Boolean initPrefs(Context context) {
		if (prefs != null) {
			return true;
		}
		prefs = PreferenceManager.getDefaultSharedPreferences(context);  
		
		WebViewManager.getInstance().init(context, prefs);
		
		UpdateChecker.getInstance().checkUpdate(prefs);
		
		return true;
	}
	
	public Boolean getBooleanSetting(String key, Boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}
	
	public String getStringSetting(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}
	
	/**
	 * Setters use apply, so the next getter sees the new value at once while the write to disk
	 * happens in the background.
	 */
	public void setCacheElseNetworkMode(Boolean flag) {
		prefs.edit().putBoolean("cacheElseNetworkMode", flag).apply();
	}
	public void setHttpsCache(Boolean flag) {
		prefs.edit().putBoolean("httpsCache", flag).apply();
	}
	
	public void putIntSetting(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
	
	public void putBooleanSetting(String key, Boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
	
	public void putStringSetting(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}
	
	public void setSupportZoomUI(Boolean flag) {
		prefs.edit().putBoolean("supportZoomUI", flag).apply();
	}

	public void setDbVersion(int newVersion) {
		prefs.edit().putInt("dbversion", newVersion).apply();
	}

	public void setEnableJavascript(Boolean flag) {
		prefs.edit().putBoolean("enableJavascript", flag).apply();
	}
	
	public void setTextZoomPercentage(int value) {
		prefs.edit().putInt("textzoompercentage", value).apply();
	}

	public void setEnableInternetImage(Boolean flag) {
		prefs.edit().putBoolean("enableInternetImage", flag).apply();
	}
	
	public int getDbVersion() {
		return prefs.getInt("dbversion", 0);
	}

	public void setEnableGeo(Boolean flag) {
		prefs.edit().putBoolean("enable_geo", flag).apply();
	}
	
	public Boolean getCacheElseNetworkMode() {
		return prefs.getBoolean("cacheElseNetworkMode", defaultCacheElseNetwork);
	}
	
	public Boolean getHttpsCache() {
		return prefs.getBoolean("httpsCache", defaultHttpsCache);
	}
	
	public Boolean getSupportZoomUI() {
		return prefs.getBoolean("supportZoomUI", defaultSupportZoomUI);
	}

	/**
	 * These four getters use fixed literal defaults rather than the static fields below, so
	 * reassigning defaultEnableJs, defaultEnableImage or defaultEnableGeo does not change what
	 * they return for an unset key.
	 */
	public int getTextZoomPercentage() {
		return prefs.getInt("textzoompercentage", 100);
	}

	public Boolean getEnableJavascript() {
		return prefs.getBoolean("enableJavascript", true);
	}

	public Boolean getEnableInternetImage() {
		return prefs.getBoolean("enableInternetImage", true);
	}

	public Boolean getEnableGeo() {
		return prefs.getBoolean("enable_geo", true);
	}

	/**
	 * The non-final fields are mutable fallbacks read at each call, so reassigning one changes the
	 * default for every later read of an unset key; the final constants below cannot be
	 * reassigned.
	 */
	public static Boolean defaultCacheEnabled = false;
	public static Boolean defaultCacheElseNetwork = false;
	public static Boolean defaultHttpsCache = false;
	public static Boolean defaultSupportZoomUI = true;
	public static boolean defaultEnableImage = true;
	public static boolean defaultShowCurUrl = true;
	public static boolean defaultEnableGeo = true;
	public static boolean defaultEnableJs = true;
	public static boolean defaultEnableLoad = true;
	public static boolean fullScreenFlag = false;
	public static boolean nightModeFlag = false;
	public static boolean topControlFlag = true;
	public static boolean defaultFlagN = true;
	public static boolean defaultFlagO = false;
	public static int defaultStartupHome = 0;
	public static String defaultUserAgent = "";
	public static String defaultHomeUrl = "";
	public static Boolean enableDownload = true;
	public static Boolean enableProgress = true;

	public static boolean mainPanelSlideFlag = true;
	public static final boolean DEFAULT_ENABLE_PLUGIN = false;
	public static final boolean DEFAULT_ENABLE_COOKIE = true;
	public static final boolean DEFAULT_ENABLE_CALLING_STOP_TTS = true;
}
