/*
 * Builds the full-screen settings dialog by stacking sections into one LinearLayout. Some sections
 * are inflated layouts whose toggles are bound to AppSettings keys; others are custom views for
 * home page, search and proxy, plus a TTS section driven by TtsSettingsPanel. Once the built-in
 * sections are added, it dispatches "SeetingFragment_Create" with the container so subscribers can
 * append or hide rows. The four clear buttons route through onClick to WebViewManager.
 */
package com.aldevio.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.aldevio.eventbus.EventBus;
import com.aldevio.fragmentview.HomePageSettingFragmentView;
import com.aldevio.service.TtsSettingsPanel;
import com.aldevio.view.ProxySettingView;
import com.aldevio.view.SearchSettingView;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;
import com.pelrevan.WebViewManager;

/**
 * The settings panel: one scrolling list of sections. Toggles write their keys through
 * AppSettings; WebViewManager hears each change and applies it to every open WebView.
 */
public class OptionsFragment extends DialogFragment implements View.OnClickListener {
	private View rootView;
	/**
	 * Holds the TtsSettingsPanel bound in onCreateView; a new one replaces it on every view
	 * creation.
	 */
	private TtsSettingsPanel ttsPanel;

	/**
	 * Shows the saved value before the listener is attached, so restoring writes nothing.
	 */
	private void bindToggle(View section, int id, String key, boolean defaultValue) {
		CompoundButton toggle = (CompoundButton) section.findViewById(id);
		toggle.setChecked(AppSettings.getInstance().getBooleanSetting(key, defaultValue));
		// Each toggle gets its own listener carrying its key, so one toggle writes exactly one
		// setting.
		toggle.setOnCheckedChangeListener(new SettingToggleListener(key));
	}

	private View addSection(LayoutInflater inflater, LinearLayout container, int layoutId) {
		// attachToRoot is false so the inflated section itself is returned. Adding it explicitly
		// keeps sections in the order they are appended.
		View section = inflater.inflate(layoutId, container, false);
		container.addView(section);
		return section;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		getDialog().setTitle(R.string.menuitem_setting);
		// The activity context is used for the custom views, which are built in code rather than
		// inflated.
		Context context = getActivity();
		rootView = inflater.inflate(R.layout.webviewcore_framgment_setting, parent, false);
		LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);

		View main = addSection(inflater, container, R.layout.webviewcore_framgment_setting_main);
		bindToggle(main, R.id.webviewcore_fragment_setting_main_syncurl, "enable_showcururl", AppSettings.defaultShowCurUrl);
		bindToggle(main, R.id.webviewcore_fragment_setting_main_supportprogress, "enable_progress", AppSettings.enableProgress);
		// This key has a literal default of true rather than an AppSettings constant.
		bindToggle(main, R.id.webviewcore_fragment_setting_main_supportbgmode, "supportbgmode", true);

		View browser = addSection(inflater, container, R.layout.webviewcore_framgment_setting_webbrowser);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_javascript, "enableJavascript", AppSettings.defaultEnableJs);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_loadimage, "enableInternetImage", AppSettings.defaultEnableImage);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_geo, "enable_geo", AppSettings.defaultEnableGeo);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_cookie, "enable_cookie", AppSettings.DEFAULT_ENABLE_COOKIE);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_supportzoomui, "supportZoomUI", AppSettings.defaultSupportZoomUI);
		bindToggle(browser, R.id.webviewcore_fragment_setting_main_supportdownload, "enable_download", AppSettings.enableDownload);

		View cache = addSection(inflater, container, R.layout.webviewcore_framgment_setting_cache);
		bindToggle(cache, R.id.webviewcore_fragment_setting_main_cachemode, "cacheElseNetworkMode", AppSettings.defaultCacheElseNetwork);
		bindToggle(cache, R.id.webviewcore_fragment_setting_main_cachemodewithttps, "httpsCache", AppSettings.defaultHttpsCache);
		// The four clear buttons share this fragment as listener and are told apart by id in
		// onClick.
		cache.findViewById(R.id.webviewcore_fragment_setting_main_clearcache_cookie).setOnClickListener(this);
		cache.findViewById(R.id.webviewcore_fragment_setting_main_clearcache_cache).setOnClickListener(this);
		cache.findViewById(R.id.webviewcore_fragment_setting_main_clearcache_history).setOnClickListener(this);
		cache.findViewById(R.id.webviewcore_fragment_setting_main_clearcache_password).setOnClickListener(this);

		container.addView(new HomePageSettingFragmentView(context));
		container.addView(new SearchSettingView(context));
		ProxySettingView proxy = new ProxySettingView(context);
		// ProxySettingView is given the hosting activity before it is added.
		proxy.setActivity(getActivity());
		container.addView(proxy);

		View tts = addSection(inflater, container, R.layout.webviewcore_framgment_setting_tts);
		ttsPanel = new TtsSettingsPanel();
		// The panel binds to the TTS section's views before the call-stop toggle below is wired.
		ttsPanel.bindView(tts);
		bindToggle(tts, R.id.webviewcore_fragment_setting_tts_callstop, "enable_callingstoptts", AppSettings.DEFAULT_ENABLE_CALLING_STOP_TTS);

		// Last built-in section, so anything subscribers append to the container lands after it.
		addSection(inflater, container, R.layout.webviewcore_framgment_setting_app);

		// Subscribers add their rows: multi-screen into R.id.container, feedback into
		// webviewcore_framgment_setting_app_root; SimpleAppActivity hides sections.
		EventBus.getInstance().dispatch("SeetingFragment_Create", container);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Stretches the window to fill the screen both ways; the window exists only from onStart
		// on.
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Ids not listed fall through and do nothing.
		if (id == R.id.webviewcore_fragment_setting_main_clearcache_cookie) {
			WebViewManager.clearCookies();
		} else if (id == R.id.webviewcore_fragment_setting_main_clearcache_cache) {
			WebViewManager.clearCache();
		} else if (id == R.id.webviewcore_fragment_setting_main_clearcache_history) {
			WebViewManager.clearBrowsingData();
		} else if (id == R.id.webviewcore_fragment_setting_main_clearcache_password) {
			WebViewManager.clearPasswords();
		}
	}
}
