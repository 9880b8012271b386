/*
 * Browser screen that adds a sliding side menu, top bar buttons, an option dialog and toggle
 * settings on top of BaseWebViewActivity. onCreate calls initUi, which attaches the menu fragment,
 * sets up the sliding pane, reapplies the stored zoom and toggle settings and announces the
 * overlay parent through the dmk_createUI event. A toggle change is saved to AppSettings and then
 * reapplied for that one toggle; clicks close the pane and act by view id; page callbacks keep the
 * URL bar and the menu navigation current. The page callbacks use menuFragment, so they depend on
 * initUi having run.
 */
package com.aldevio.webview_core;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.aldevio.analytics.Analytics;
import com.aldevio.dialog.FavoriteDialog;
import com.aldevio.dialog.HistoryDialog;
import com.aldevio.dialog.MultiWindowDialog;
import com.aldevio.dialog.OptionDialog;
import com.aldevio.dialog.OptionsFragment;
import com.aldevio.dialog.PropertiesDialog;
import com.aldevio.dialog.ScreenshotDialog;
import com.aldevio.dialog.SearchDialog;
import com.aldevio.eventbus.EventBus;
import com.aldevio.panel.MenuFragment;
import com.aldevio.ui.MySlidingPaneLayout;
import com.aldevio.ui.SpeakWindow;
import com.aldevio.util.ViewUtils;
import com.aldevio.util.WebViewHelper;

import java.util.Date;

public class WebViewHasControlActivity extends BaseWebViewActivity implements OnClickListener, OnCheckedChangeListener {

	private static final String TAG = WebViewHasControlActivity.class
			.getName();
	private MySlidingPaneLayout slidingPane;
	private DisplayMetrics displayMetrics = new DisplayMetrics();
	private int menuTopMargin = 0;
	private FrameLayout dmkLayout;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Static and shared by every instance: while true, refreshViews hides the URL bar whatever
	 * flag_topcontrol holds.
	 */
	public static Boolean hideUrlBar = false;
	private WebViewHasControlActivity self = this;
	MenuFragment menuFragment;
	/**
	 * Static, so it outlives a single instance; closeOptionDialog dismisses it and sets it back to
	 * null.
	 */
	public static OptionDialog optionDialog = null;

	/**
	 * Created on the first progress callback; until then onPageFinished skips it.
	 */
	private PageHelper pageHelper;

	/**
	 * Adds step to the stored percentage, clamps the result to 25 through 500 and stores it; e.g.
	 * 100 minus 25 gives 75, 25 minus 25 is raised back to 25, and 500 plus 25 is cut to 500. A
	 * step of 0, as in initUi, only re-clamps the stored value and shows no toast.
	 */
	private void adjustTextZoom(int step) {
		int textSize = AppSettings.getInstance().getTextZoomPercentage()  + step;
		if (textSize < 25) textSize = 25;
		if (textSize > 500) textSize = 500;

		AppSettings.getInstance().setTextZoomPercentage(textSize);
		if (step != 0) Toast.makeText(this,this.getResources().getString(R.string.tip_scale)+ ": " + textSize + "%", Toast.LENGTH_SHORT).show();
	}

	/**
	 * An id of 0 reapplies every toggle; any other id reapplies only the matching one. Values are
	 * read back from AppSettings, so the new state must already be saved, which is why
	 * onCheckedChanged saves first.
	 */
	private void refreshViews(int id) {
		AppSettings set = AppSettings.getInstance();
		if (id == 0 || id == R.id.editmode) {
			if (hideUrlBar) {
				findViewById(R.id.webview_inputurl).setVisibility(View.GONE);
			} else {
				findViewById(R.id.webview_inputurl).setVisibility(set.getBooleanSetting("flag_topcontrol", AppSettings.topControlFlag) ? View.VISIBLE : View.GONE);
			}
		}
		if (id == 0 || id == R.id.fullscreen) {
			WebViewHelper.setFullscreenFlag(getWindow(), set.getBooleanSetting("flag_fullscreen", AppSettings.fullScreenFlag));
		}
		if (id == 0 || id == R.id.moonmode) {
			WebViewHelper.setOverlay(this, set.getBooleanSetting("flag_nightmode", AppSettings.nightModeFlag));
		}
		if (id == 0 || id == R.id.topbar_tb_slide) {
			slidingPane.setEnableSlide(set.getBooleanSetting("flag_mainpanel_slide", AppSettings.mainPanelSlideFlag));
		}
	}

	/**
	 * These keys must match the ones refreshViews reads; a button with any other id saves nothing.
	 */
	private void saveToggleSetting(CompoundButton buttonView, boolean isChecked) {
		int id = buttonView.getId();
		AppSettings set = AppSettings.getInstance();
		if (id == R.id.editmode) {
			set.putBooleanSetting("flag_topcontrol", isChecked);
		} else if (id == R.id.fullscreen) {
			set.putBooleanSetting("flag_fullscreen", isChecked);
		} else if (id == R.id.moonmode) {
			set.putBooleanSetting("flag_nightmode", isChecked);
		} else if (id == R.id.topbar_tb_slide) {
			set.putBooleanSetting("flag_mainpanel_slide", isChecked);
		}
	}

	private void initUi(){
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ViewUtils.setTranslucentStatusBar(this);

		// E.g. a display 1920 pixels high gives a margin of 192 pixels.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		menuTopMargin = displayMetrics.heightPixels / 10;

		dmkLayout = (FrameLayout) findViewById(R.id.dmkParent);

		menuFragment = new MenuFragment();
		menuFragment.setListeners(this, this);
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.slidingpane_menu, menuFragment);
		fragmentTransaction.commit();

		// slidingPane must be assigned before refreshViews(0) below, which calls setEnableSlide on
		// it.
		slidingPane = (MySlidingPaneLayout) findViewById(R.id.slidingpanellayout);
		slidingPane.setSliderFadeColor(Color.TRANSPARENT);
		slidingPane.setPanelSlideListener(new SlidingPanelListener(this));

		adjustTextZoom(0);
		refreshViews(0);
		EventBus.getInstance().dispatch("dmk_createUI", findViewById(R.id.dmkParent));
		settingButton = (ToggleButton) findViewById(R.id.webview_child_inputurl_btnsetting);
		settingButton.setVisibility(View.VISIBLE);
		settingButton.setOnCheckedChangeListener(new CheckedListener(this));
	}

	private void openSlidingPane(){
		if (!slidingPane.isOpen()) slidingPane.openPane();
	}

	/**
	 * Reports whether the pane was open, so the back key can be used up just by closing it.
	 */
	final boolean closeSlidingPane(){
		boolean wasOpen = slidingPane.isOpen();
		if (wasOpen) slidingPane.closePane();
		return wasOpen;
	}

	private void showOptionDialog() {
		optionDialog = new OptionDialog();
		optionDialog.setListeners(this, this);

		optionDialog.show(getSupportFragmentManager(), "optionDialog");
	}

	private void showOptionMenu() {
		showFragment(new OptionsFragment());
	}

	private void showHistory() {
		showFragment(new HistoryDialog());
	}

	private void showSearch() {
		showFragment(new SearchDialog());
	}

	private void showProperties() {
		showFragment(new PropertiesDialog());
	}

	private void showScreenshot() {
		showFragment(new ScreenshotDialog());
	}

	private void showMulWindow() {
		showFragment(new MultiWindowDialog());
	}

	private void showFavorite() {
		showFragment(new FavoriteDialog());
	}

	/**
	 * The fragment's class name serves as its tag, and the option dialog is closed once the new
	 * dialog is shown.
	 */
	protected void showFragment(DialogFragment fragment) {		
		fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
		closeOptionDialog();
	}

	/**
	 * Time in milliseconds of the last back press that came more than one second after the one
	 * recorded before it; 0 means none yet.
	 */
	long lastBackTime = 0L;

	/**
	 * A press more than one second after the recorded one goes back in history when possible;
	 * otherwise, or when pressed again within a second, the exit dialog opens. E.g. presses at
	 * 5000 ms and 5500 ms: the first goes back, the second finds a 500 ms gap and asks to exit.
	 * The method always returns true.
	 */
	private boolean handleBack() {
		long now = new Date().getTime();
		if (now - lastBackTime > 1000) {
			lastBackTime = now;
			if (webView != null && webView.canGoBack()) {
				webView.stopLoading();
				webView.goBack();
				Toast.makeText(WebViewHasControlActivity.this,getString(R.string.text_pressexit), Toast.LENGTH_SHORT).show();
				return true;
			}
		}
		return showExitDialog();
	}

	private boolean showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.menuitem_exit);
		builder.setTitle(R.string.menuitem_exit);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton(R.string.common_ok, new ExitOkListener(this));
		builder.setNegativeButton(R.string.common_cancel, new ExitCancelListener(this));
		builder.create().show();
		return true;
	}

	protected void closeOptionDialog(){
		if (optionDialog != null) {
			optionDialog.dismiss();
			optionDialog = null;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		saveToggleSetting(button, isChecked);
		refreshViews(button.getId());
	}

	/**
	 * Every click closes the sliding pane first, so choosing a menu item also dismisses the pane,
	 * and each branch records an analytics event before acting.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		closeSlidingPane();
		if (id == R.id.topbar_imgbtn_back) {
			Analytics.trackEvent("back");
			webView.goBack();
		} else if (id == R.id.topbar_imgbtn_stop) {
			Analytics.trackEvent("stop");
			webView.stopLoading();
		} else if (id == R.id.topbar_imgbtn_next) {
			Analytics.trackEvent("next");
			webView.goForward();
		} else if (id == R.id.topbar_imgbtn_refresh) {
			Analytics.trackEvent("refresh");
			webView.reload();
		} else if (id == R.id.topbar_imgbtn_speak) {
			Analytics.trackEvent("speak");
			showSpeakWindow();
		} else if (id == R.id.topbar_imgbtn_option) {
			Analytics.trackEvent("option dialog");
			showOptionDialog();
		} else if (id == R.id.reduce) {
			Analytics.trackEvent("reduce");
			adjustTextZoom(-25);
		} else if (id == R.id.enlarge) {
			Analytics.trackEvent("enlarge");
			adjustTextZoom(25);
		} else if (id == R.id.home) {
			Analytics.trackEvent("home");
			closeOptionDialog();
			goHome();
		} else if (id == R.id.share) {
			Analytics.trackEvent("share");
			shareUrl();
		} else if (id == R.id.favorite) {
			Analytics.trackEvent("favorite");
			String currentUrl = webView.getUrl();
			// Only a non-empty URL is saved to favorites, and the favorites dialog opens only
			// after a save.
			if (currentUrl != null && currentUrl.length() != 0) {
				UrlLoader.getInstance().addFavorite(currentUrl, webView.getTitle());
				Toast.makeText(this, getString(R.string.tip_add_favoite),
						Toast.LENGTH_LONG).show();
				this.showFavorite();
			}
		} else if (id == R.id.menuProp) {
			Analytics.trackEvent("prop");
			this.showProperties();
		} else if (id == R.id.screenShot) {
			Analytics.trackEvent("screenshot");
			this.showScreenshot();
		} else if (id == R.id.mulwin) {
			Analytics.trackEvent("mulwin");
			this.showMulWindow();
		} else if (id == R.id.menuOption) {
			Analytics.trackEvent("option");
			this.showOptionMenu();
		} else if (id == R.id.history) {
			Analytics.trackEvent("history");
			this.showHistory();
		} else if (id == R.id.search) {
			Analytics.trackEvent("search");
			this.showSearch();
		} else if (id == R.id.topbar_imgbtn_exit) {
			Analytics.trackEvent("exit");
			this.exitApp();
		}
	}

	ToggleButton settingButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initUi();
	}

	/**
	 * Removes the overlay that refreshViews may add for night mode before the base class's
	 * teardown runs.
	 */
	@Override
	protected void onDestroy() {
		WebViewHelper.removeOverlay(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			openSlidingPane();
			return true;

		// Closing an open pane uses up the key on its own; otherwise handleBack, which always
		// returns true, uses it up.
		case KeyEvent.KEYCODE_BACK:
			if (!closeSlidingPane() && !handleBack()){
				break;
			} else {
				return true;
			}

		// key 1 moves the focus to the url bar
		case KeyEvent.KEYCODE_1: {
			View btn = findViewById(R.id.webview_child_inputurl_btnclear);
			if (btn != null) {
				btn.requestFocus();
				return true;
			}
		}
		break;

		// key 2 moves the focus to the option button
		case KeyEvent.KEYCODE_2: {
			View btn = findViewById(R.id.topbar_imgbtn_option);
			if (btn != null) {
				btn.requestFocus();
				return true;
			}
		}
		break;
		}
		// Keys 1 and 2 with no matching view, and every other key, go to the base handler.
		return super.onKeyDown(keyCode, event);
	}

	protected void showSpeakWindow() {
		openActivity(SpeakWindow.class);
	}

	/**
	 * The base handler runs first; the helper is created on the first call and kept for later
	 * pages.
	 */
	@Override
	protected void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
		if (pageHelper == null) {
			pageHelper = new PageHelper(this);
		}
		pageHelper.onProgress();
	}

	@Override
	protected void onPageStarted(WebView view, String url) {
		super.onPageStarted(view, url);

		// The URL bar shows the new URL only when it is non-empty and enable_showcururl is on; the
		// menu navigation update below runs in every case.
		if (url != null && url.length() > 0 && AppSettings.getInstance().getBooleanSetting("enable_showcururl", AppSettings.defaultShowCurUrl)) {
			EditText et = (EditText) WebViewHasControlActivity.this.self.findViewById(R.id.webview_child_inputurl_text);
			if (et != null) {
				et.setText(url);
			}
		}
		menuFragment.updateNavigation(view, url);
	}

	@Override
	protected void onPageFinished(WebView view){
		super.onPageFinished(view);

		if (pageHelper != null) {
			pageHelper.onFinished();
		}
	}

	@Override
	protected void onUrlLoaded(WebView view, String url) {
		super.onUrlLoaded(view, url);
		menuFragment.onPageFinished(view, url);
	}
}
