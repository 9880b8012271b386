/*
 * Keeps the app's preference values applied to every WebView it tracks. init registers it as a
 * SharedPreferences listener and creates both collections, so it has to run before addWebView,
 * addWebViewForKey or any other method that locks webViews. addWebView configures a view, applies
 * every setting and tracks it by weak reference; each later preference change re-applies only the
 * changed key, first to cookie handling and then to each live view. Static helpers clear cookies,
 * cache, browsing data and saved form and HTTP-auth data, and all of them except clearBrowsingData
 * show a toast using the context given to init.
 */
package com.pelrevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.Toast;

import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.util.FileUtils;
import com.aldevio.util.WebViewHelper;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.BrowserDatabase;
import com.aldevio.webview_core.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class WebViewManager implements SharedPreferences.OnSharedPreferenceChangeListener {
	private static WebViewManager instance = null;
	/**
	 * Weak references let views dropped elsewhere be collected, and dead entries are pruned during
	 * iteration. This list is also the lock that guards urlWebViews.
	 */
	private LinkedList<WeakReference<WebView>> webViews;
	/**
	 * Views grouped under a URL string key; one view can be listed under several keys.
	 */
	private Map<String, LinkedList<WeakReference<WebView>>> urlWebViews;
	/**
	 * Set by initSettingsOnce so the cookie settings are applied only when the first view is
	 * added.
	 */
	private Boolean initialized = false;
	/**
	 * Set only by the first init call; later calls are ignored even if they pass a different
	 * context.
	 */
	private Context context;

	protected WebViewManager() {
	}

	public static WebViewManager getInstance() {
		if (instance == null) {
			instance = new WebViewManager();
		}

		return instance;
	}

	/**
	 * A null key applies every setting; otherwise only the setting whose preference key matches is
	 * applied, so unrelated preference changes leave the view untouched.
	 */
	private void applySettings(WebView webView, String key) {
		if (webView == null) {
			return;
		}
		
		AppSettings app = AppSettings.getInstance();
		WebSettings webSettings = webView.getSettings();
		if (key == null || key.equals("textzoompercentage")) {
			WebViewHelper.setTextZoom(webView,
					app.getTextZoomPercentage());
		}

		if (key == null || key.equals("enable_geo")) {
			webSettings.setGeolocationEnabled(app.getEnableGeo());
		}

		if (key == null || key.equals("supportZoomUI")) {
			webSettings.setBuiltInZoomControls(app.getSupportZoomUI());
		}

		if (key == null || key.equals("cacheElseNetworkMode")) {
			webSettings
					.setCacheMode(app.getCacheElseNetworkMode() ? android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
							: android.webkit.WebSettings.LOAD_DEFAULT);
		}

		if (key == null || key.equals("enableInternetImage")) {
			// The preference means "enable" and the WebView flag means "block", hence the
			// negation.
			webSettings
					.setBlockNetworkImage(!app.getEnableInternetImage());
		}

		if (key == null || key.equals("enableJavascript")) {
			webSettings.setJavaScriptEnabled(app.getEnableJavascript());
		}
		
		if (key == null || key.equals("enable_plugin")) {
			webSettings.setPluginState(app.getBooleanSetting("enable_plugin",
					AppSettings.DEFAULT_ENABLE_PLUGIN) ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
		}
	}

	/**
	 * Process-wide settings that apply to no particular view: cookie acceptance and the TTS
	 * stop-on-call flag.
	 */
	private void applyCookieSettings(String key) {
		AppSettings app = AppSettings.getInstance();
		if (key == null || key.equals("enable_cookie")) {
			CookieManager.getInstance().setAcceptCookie(
					app.getBooleanSetting("enable_cookie", AppSettings.DEFAULT_ENABLE_COOKIE));
		}

		if (key == null || key.equals("enable_callingstoptts")) {
			TtsEngine.stopOnCalling = AppSettings.getInstance().getBooleanSetting("enable_callingstoptts", AppSettings.DEFAULT_ENABLE_CALLING_STOP_TTS);
		}
	}

	private void applyToAllViews(String key) {
		// An empty key is treated like null, so every setting is reapplied.
		if (key != null && key.length() == 0) {
			key = null;
		}

		synchronized (webViews) {
			Iterator<WeakReference<WebView>> itr = webViews.iterator();
			while (itr.hasNext()) {
				WeakReference<WebView> weak = itr.next();
				WebView webView = weak.get();
				// Collected views are pruned in the same pass that applies the settings.
				if (webView == null) {
					itr.remove();
				} else {
					applySettings(webView, key);
				}
			}
		}
	}

	// Clear cookies
	public static void clearCookies() {
		CookieManager.getInstance().removeAllCookie();
		Context app = getInstance().context;

		Toast.makeText(app, app.getString(R.string.tip_clean_cookie),
				Toast.LENGTH_LONG).show();
	}

	/**
	 * One-time setup for each added view; these values do not follow preferences and are not
	 * reapplied when preferences change.
	 */
	private void configureWebView(WebView webView) {
		if (webView != null) {
			WebSettings settings = webView.getSettings();
			settings.setDomStorageEnabled(true);
			settings.setAllowFileAccess(true);
			settings.setAppCacheEnabled(true);
			String appCachePath = FileUtils.getAppCachePath();
			// The cache path also serves as the geolocation database path; both are left unset
			// when the path is empty.
			if (appCachePath != null && appCachePath.length() > 0) {
				settings.setAppCachePath(appCachePath);
				settings.setGeolocationDatabasePath(appCachePath);
			}
			settings.setDatabaseEnabled(true);
			settings.setUseWideViewPort(true);
			settings.setSupportZoom(true);
			settings.setLoadWithOverviewMode(true);
		}
	}

	// Clear cache
	public static void clearCache() {
		// getCurrentTab can create a tab, and getWebView can create its view; the toast is shown
		// only when a view exists.
		com.pelrevan.WebViewTab tab = TabManager.getInstance().getCurrentTab();
		WebView webview = tab == null ? null : tab.getWebView();

		if (webview != null) {
			webview.clearCache(true);

			Context app = getInstance().context;

			Toast.makeText(app, app.getString(R.string.tip_clean_cache),
					Toast.LENGTH_LONG).show();
		}
	}

	// Clear browsing history
	public static void clearBrowsingData() {
		// Affects only database records and shows no toast, unlike the other clear helpers.
		BrowserDatabase mgr = BrowserDatabase.getInstance();
		mgr.clearHistory();
		mgr.clearSearchHistory();
		mgr.clearVisitedUrls();
		mgr.clearFavicons();
		mgr.clearThumbnails();
	}

	public static void clearPasswords() {
		Context app = getInstance().context;
		// Clear the saved form data
		WebViewDatabase.getInstance(app).clearFormData();
		// Clear any saved user/password for HTTP auth
		WebViewDatabase.getInstance(app).clearHttpAuthUsernamePassword();

		Toast.makeText(app, app.getString(R.string.tip_clean_password),
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Applies the cookie settings at most once, from the first addWebView call.
	 */
	private void initSettingsOnce() {
		if (initialized)
			return;
		else {
			initialized = true;

			applyCookieSettings(null);
		}
	}

	/**
	 * Returns false for an empty url or a null view; compares views with equals and prunes dead
	 * entries from that key's list.
	 */
	public Boolean hasWebViewForKey(String url, WebView webView) {
		if (url == null || url.length() == 0)
			return false;

		if (webView == null)
			return false;
		
		synchronized (webViews) {
			if (urlWebViews.containsKey(url)) {
				Iterator<WeakReference<WebView>> itr = urlWebViews.get(url).iterator();

				WebView webViewForUrl;
				while (itr.hasNext()) {
					WeakReference<WebView> weak = itr.next();
					webViewForUrl = weak.get();
					if (webViewForUrl == null)
						itr.remove();
					else if (webViewForUrl.equals(webView))
						return true;
				}
			}
		}

		return false;
	}

	/**
	 * Only the first call takes effect; the collections stay null until then.
	 */
	public void init(Context ctx, SharedPreferences prefs) {
		if (context == null) {
			context = ctx;
			prefs.registerOnSharedPreferenceChangeListener(this);
			webViews = new LinkedList<WeakReference<WebView>>();
			urlWebViews = new HashMap<String, LinkedList<WeakReference<WebView>>>();
		}
	}

	public void addWebView(WebView webView) {
		synchronized (webViews) {
			if (!initialized)
				initSettingsOnce();

			// Any exception while configuring is ignored, and the view is still added to webViews.
			try {
				configureWebView(webView);
				applySettings(webView, null);
			} catch (Exception e) {

			}

			webViews.add(new WeakReference<WebView>(webView));
		}
	}

	/**
	 * Loads an empty URL into each live view and empties webViews; urlWebViews is left as it is.
	 */
	public void releaseAllWebViews() {
		synchronized (webViews) {
			Iterator<WeakReference<WebView>> itr = webViews.iterator();
			while (itr.hasNext()) {
				WebView webview = itr.next().get();
				if (webview != null) {
					webview.loadUrl("");					
				}
				itr.remove();
			}
		}
	}	

	/**
	 * Empties the back/forward list of every live view.
	 */
	public void clearViewHistory() {
		synchronized (webViews) {
			for (WeakReference<WebView> weak : webViews) {
				WebView webView = weak.get();
				if (webView != null) {
					webView.clearHistory();
				}
			}
		}
	}

	/**
	 * Matches by identity and removes only the first matching entry.
	 */
	public void removeWebView(WebView webView) {
		Iterator<WeakReference<WebView>> itr = webViews.iterator();
		while (itr.hasNext()) {
			WebView tmpWebView = itr.next().get();
			if (tmpWebView == webView) {
				itr.remove();
				break;
			}
		}

	}

	/**
	 * Adds a new weak entry on every call, so registering the same pair twice lists it twice.
	 */
	public void addWebViewForKey(String url, WebView webView) {
		if (url == null || url.length() == 0)
			return;

		if (webView == null)
			return;

		synchronized (webViews) {
			LinkedList<WeakReference<WebView>> webViewsForKey;

			if (!urlWebViews.containsKey(url)) {
				webViewsForKey = new LinkedList<WeakReference<WebView>>();
				urlWebViews.put(url, webViewsForKey);
			} else
				webViewsForKey = urlWebViews.get(url);

			webViewsForKey.add(new WeakReference<WebView>(webView));
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The global settings are applied first, then each view's.
		applyCookieSettings(key);
		applyToAllViews(key);
	}

}
