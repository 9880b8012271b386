/*
 * Hosts the current tab's WebView, taken from TabManager, inside webViewParent and switches
 * between it and the start page. onCreate loads the tabs, attaches the current WebView with this
 * activity's clients, and then applies the startup home mode. openUrl and handleUrl keep the tab
 * URL, the history and the Url_Open event in step. onDestroy undoes the event subscriptions and
 * detaches the WebView, so the next activity can add the tab's view. Subclasses fill in the empty
 * page hooks.
 */
package com.aldevio.webview_core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.aldevio.core.BaseActivity;
import com.aldevio.data.AppConstants;
import com.aldevio.eventbus.EventBus;
import com.aldevio.panel.CatalogHost;
import com.aldevio.panel.OtherFragment;
import com.aldevio.proxy.ProxyManager;
import com.aldevio.view.InputTextView;
import com.pelrevan.TabManager;

/**
 * The browser screen: the current tab's WebView in the page area, or the start page (site catalog
 * and the Other panel) when home mode is the default one.
 */
public class BaseWebViewActivity extends BaseActivity {
	/**
	 * Holds the most recently created instance and is not cleared on destroy.
	 */
	public static Context context;
	public Activity hostActivity;
	public WebView webView;
	public ProgressBar progressBar;
	private FrameLayout webViewParent;
	private View startPage;
	private boolean startPageAdded = false;
	/**
	 * The last URL that handleUrl recorded, used to skip immediate repeats.
	 */
	private String lastOpenedUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		hostActivity = this;
		setContentView(R.layout.webview_main);
		progressBar = (ProgressBar) findViewById(R.id.webview_tab_p2);
		webViewParent = (FrameLayout) findViewById(R.id.webviewParent);
		startPage = findViewById(R.id.main);

		EventBus.getInstance().register(this, "Url_Change", new UrlCallback(this));
		EventBus.getInstance().register(this, "webview chagned", new ActivityResultCallback(this));

		TabManager tabs = TabManager.getInstance();
		tabs.loadTabs();
		onWebViewReady(tabs.getCurrentTab().getWebView());
		// goHome runs after the WebView is attached. In any mode other than the three it names, it
		// shows the start page even if onWebViewReady has just opened the tab's saved URL.
		goHome();
	}

	@Override
	protected void onStart() {
		super.onStart();
		ProxyManager.getInstance().startI2P(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ProxyManager.getInstance().resumeProxies(this);
	}

	@Override
	protected void onStop() {
		ProxyManager.getInstance().stopI2P();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		EventBus.getInstance().unregister(this);
		// A view can have only one parent, so the tab's WebView is detached here; otherwise a
		// later activity could not add it.
		if (webView != null && webView.getParent() != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		InputTextView input = (InputTextView) findViewById(R.id.webview_inputurl);
		// The layout may lack the URL bar, so the result goes to it only when the bar is found.
		if (input != null) {
			input.handleActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Shows the view in the page area and hands it this activity's clients.
	 */
	protected void onWebViewReady(WebView view) {
		if (view == null) return;
		webView = view;
		webView.setWebViewClient(new PageWebViewClient(this));
		webView.setWebChromeClient(new PageChromeClient(this));
		webView.setDownloadListener(new DownloadHandler(this));
		// Attaching to the same parent again does nothing. A view under another parent is removed
		// from it first, because addView throws for a child that already has a parent.
		if (view.getParent() != webViewParent) {
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			webViewParent.removeAllViews();
			webViewParent.addView(view, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
		String url = TabManager.getCurrentUrl();
		// The saved URL loads only into a view with nothing loaded, and never when it is empty or
		// "about:blank".
		if (view.getUrl() == null && url != null && url.length() > 0 && !url.equals("about:blank")) {
			openUrl(url);
		}
	}

	public void openUrl(String url) {
		showStartPage(false);
		handleUrl(webView, url);
		webView.loadUrl(url);
	}

	/**
	 * Each page the browser opens, typed or followed, is posted as Url_Open and kept in history.
	 */
	public void handleUrl(WebView view, String url) {
		// Repeats of the last URL are dropped: opening "a" and then reporting "a" again records
		// one history entry, while "a", "b", "a" records three.
		if (url == null || url.equals(lastOpenedUrl)) return;
		lastOpenedUrl = url;
		TabManager.getInstance().getCurrentTab().setUrl(url);
		BrowserDatabase.getInstance().addHistory(url, view == null ? "" : view.getTitle());
		EventBus.getInstance().dispatch("Url_Open", url);
	}

	/**
	 * Home per int_startuphome: the start page, nothing, the last page or the custom address.
	 */
	public void goHome() {
		int mode = AppSettings.getInstance().getIntSetting("int_startuphome", AppConstants.MODE_DEFAULT);
		if (mode == AppConstants.MODE_FIRST) {
			showStartPage(false);
		} else if (mode == AppConstants.MODE_SECOND) {
			String url = TabManager.getCurrentUrl();
			if (url != null && url.length() > 0) openUrl(url);
		} else if (mode == AppConstants.MODE_THIRD) {
			String url = AppSettings.getInstance().getStringSetting("string_startuphomeurl", "");
			// This mode goes through TabManager.loadUrl, so this method itself neither hides the
			// start page nor records history.
			if (url != null && url.length() > 0) TabManager.getInstance().loadUrl(url, "");
		} else {
			showStartPage(true);
		}
	}

	private void showStartPage(boolean show) {
		// The fragments are added on the first show only; later calls just switch visibility.
		if (show && !startPageAdded) {
			startPageAdded = true;
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.main_grid_mainpanel, new CatalogHost())
					.replace(R.id.main_grid_toolpanel, new OtherFragment())
					.commit();
		}
		startPage.setVisibility(show ? View.VISIBLE : View.GONE);
		// After any call, exactly one of the start page and the page area is visible.
		webViewParent.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	public void shareUrl() {
		String url = webView == null ? null : webView.getUrl();
		// Falls back to the tab's saved URL when the view has none loaded.
		if (url == null) url = TabManager.getCurrentUrl();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, url);
		startActivity(Intent.createChooser(intent, getString(R.string.setting_shareurl)));
	}

	public void exitApp() {
		finish();
	}

	public void openActivity(Class<?> activityClass) {
		startActivity(new Intent(this, activityClass));
	}

	protected void onPageStarted(WebView view, String url) {
	}

	protected void onPageFinished(WebView view) {
	}

	/**
	 * Unlike handleUrl, this records history with no repeat check.
	 */
	protected void onUrlLoaded(WebView view, String url) {
		TabManager.getInstance().getCurrentTab().setTitle(view.getTitle());
		BrowserDatabase.getInstance().addHistory(url, view.getTitle());
	}

	protected void onProgressChanged(WebView view, int progress) {
	}
}
