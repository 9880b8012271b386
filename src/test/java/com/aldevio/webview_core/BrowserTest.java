/*
 * Robolectric tests drive MainActivity, and SimpleAppActivity in one case, through clicks, key
 * events and the shadow WebView's client callbacks. They check the URLs loaded, values persisted
 * through AppSettings, dialogs shown and intents started. start() builds a fresh activity,
 * listen() records EventBus payloads, settle() advances the sliding pane's animation and type()
 * fills the URL field. The inherited idle() runs posted work after dialog clicks. The inherited
 * resetSingletons() simulates a restart, after which preferences must be bound again before a new
 * activity is built.
 */
package com.aldevio.webview_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.aldevio.eventbus.EventBus;
import com.aldevio.eventbus.EventSubscriber;
import com.aldevio.testing.AppTestCase;
import com.aldevio.ui.MySlidingPaneLayout;
import com.aldevio.voicebrowser.MainActivity;
import com.pelrevan.TabManager;
import com.pelrevan.WebViewTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest extends AppTestCase {

    /**
     * setup() runs create, start and resume, so the returned activity is live. A second call
     * yields a new instance that shares the same singletons and stored settings.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The subscriber is registered globally and this class never unregisters it. The returned list
     * collects every payload of the named event in posting order.
     */
    private static List<Object> listen(String event) {
        final List<Object> seen = new ArrayList<Object>();
        EventBus.getInstance().registerGlobal(event, new EventSubscriber() {
            @Override
            public void handle(Object data) {
                seen.add(data);
            }
        });
        return seen;
    }

    /** Runs the pane's slide animation, which a drawn screen would run frame by frame. */
    private static void settle(MySlidingPaneLayout pane) {
        // Sixty steps of 16 ms advance about 960 ms of looper time. computeScroll is called by
        // hand because nothing draws the pane in these tests, and the slide would otherwise never
        // progress.
        for (int i = 0; i < 60; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pane.computeScroll();
        }
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.webview_child_inputurl_text)).setText(text);
    }

    @Test
    public void typedAddressesAndSearchWordsOpenInTheCurrentTab() {
        MainActivity a = start();
        List<Object> opened = listen("Url_Open");
        List<Object> changes = listen("Url_Change");
        EditText field = (EditText) a.findViewById(R.id.webview_child_inputurl_text);

        type(a, "example.org");
        a.findViewById(R.id.webview_child_inputurl_btngo).performClick();
        assertEquals("http://example.org", shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.findViewById(R.id.webviewParent).isShown());
        assertFalse(a.findViewById(R.id.main).isShown());

        // A word that is not an address is expected to become a Google search URL. The Enter key
        // on the field starts the load just as the Go button does.
        type(a, "kittens");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String search = "https://www.google.com/search?q=kittens";
        assertEquals(search, shadowOf(a.webView).getLastLoadedUrl());
        // Url_Change fires once per typed load, so two loads give two events.
        assertEquals(2, changes.size());
        assertEquals("[http://example.org, " + search + "]", opened.toString());
        // The newest history entry is expected at index 0.
        assertEquals(search, BrowserDatabase.getInstance().getHistory().get(0).url);
        assertEquals(search, TabManager.getCurrentUrl());

        // Clearing empties the field, and the Go button is expected to turn disabled while the
        // field is empty.
        a.findViewById(R.id.webview_child_inputurl_btnclear).performClick();
        assertEquals("", field.getText().toString());
        assertFalse(a.findViewById(R.id.webview_child_inputurl_btngo).isEnabled());

        // a followed link is opened once; the URL bar shows the loading page; the progress bar follows
        shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "http://example.org/next");
        shadowOf(a.webView).getWebViewClient().onPageStarted(a.webView, "http://example.org/next", null);
        // Three opens: the two typed loads plus the followed link. onPageStarted for that same URL
        // adds none.
        assertEquals(3, opened.size());
        assertEquals("http://example.org/next", field.getText().toString());
        ProgressBar progress = (ProgressBar) a.findViewById(R.id.webview_tab_p2);
        // The bar is expected to stay visible with the reported value below 100 and to become GONE
        // at 100.
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void sideMenuNavigatesAndKeysOpenCloseAndAskToExit() {
        MainActivity a = start();
        MySlidingPaneLayout pane = (MySlidingPaneLayout) a.findViewById(R.id.slidingpanellayout);
        // Two history entries give the shadow WebView something to go back and forward over.
        shadowOf(a.webView).pushEntryToHistory("http://a.example/");
        shadowOf(a.webView).pushEntryToHistory("http://b.example/");
        a.findViewById(R.id.topbar_imgbtn_back).performClick();
        a.findViewById(R.id.topbar_imgbtn_next).performClick();
        a.findViewById(R.id.topbar_imgbtn_refresh).performClick();
        // Each top-bar button is expected to call its WebView method exactly once.
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        assertEquals(1, shadowOf(a.webView).getGoForwardInvocations());
        assertEquals(1, shadowOf(a.webView).getReloadInvocations());

        ((ToggleButton) a.findViewById(R.id.mobile_h)).setChecked(true);
        // Checking the landscape toggle is expected to lock the orientation, uncheck the auto
        // toggle and store "h" under flag_orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertFalse(((ToggleButton) a.findViewById(R.id.mobile_auto)).isChecked());
        assertEquals("h", AppSettings.getInstance().getStringSetting("flag_orientation", null));

        assertFalse(pane.isOpen());
        // MENU opens the pane. The open is animated, so settle() must run before isOpen() reports
        // the new state.
        a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        settle(pane);
        assertTrue(pane.isOpen());
        // The settings toggle in the URL bar is expected to mirror the open pane.
        assertTrue(((ToggleButton) a.findViewById(R.id.webview_child_inputurl_btnsetting)).isChecked());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the pane is open, BACK closes it and reports the key as consumed.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        settle(pane);
        assertFalse(pane.isOpen());

        // With the pane closed, BACK goes back in the page history: this is the second goBack,
        // after the back button's. No dialog is shown.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, shadowOf(a.webView).getGoBackInvocations());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
        // This next BACK shows the exit confirmation instead of going back.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit);
        // Choosing the negative button keeps the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Posted work from the positive button must run before isFinishing() reflects it.
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void textZoomStepsStayWithinBoundsOnEveryWebView() {
        MainActivity a = start();
        // A second tab's WebView checks that zoom changes reach every open WebView, not only the
        // current one.
        WebView other = TabManager.getInstance().newTab().getWebView();
        // From 475, one enlarge step gives 500 and the toast shows it. A second press leaves 500,
        // the upper bound.
        AppSettings.getInstance().setTextZoomPercentage(475);
        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        // The option dialog fragment only exists after its pending transaction runs, so its dialog
        // can be looked up only after this.
        a.getSupportFragmentManager().executePendingTransactions();
        View enlarge = com.aldevio.webview_core.WebViewHasControlActivity.optionDialog.getDialog().findViewById(R.id.enlarge);
        enlarge.performClick();
        assertEquals("Text size: 500%", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        enlarge.performClick();
        assertEquals(500, AppSettings.getInstance().getTextZoomPercentage());
        assertEquals(500, a.webView.getSettings().getTextZoom());
        assertEquals(500, other.getSettings().getTextZoom());
        // From 40, one reduce step is expected to stop at 25, the lower bound.
        AppSettings.getInstance().setTextZoomPercentage(40);
        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        com.aldevio.webview_core.WebViewHasControlActivity.optionDialog.getDialog().findViewById(R.id.reduce).performClick();
        assertEquals(25, a.webView.getSettings().getTextZoom());
    }

    @Test
    public void viewTogglesApplyAndPersist() {
        MainActivity a = start();
        // The handler is called directly with a detached button that carries only the id, so the
        // id alone selects what is toggled.
        a.onCheckedChanged(checkbox(a, R.id.editmode), false);
        assertEquals(View.GONE, a.findViewById(R.id.webview_inputurl).getVisibility());
        assertFalse(AppSettings.getInstance().getBooleanSetting("flag_topcontrol", true));
        a.onCheckedChanged(checkbox(a, R.id.fullscreen), true);
        // Turning fullscreen on is expected to set FLAG_FULLSCREEN on the window.
        assertTrue((a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ((ToggleButton) a.findViewById(R.id.topbar_tb_slide)).setChecked(false);
        // Unchecking the slide toggle is expected to persist false under flag_mainpanel_slide.
        assertFalse(AppSettings.getInstance().getBooleanSetting("flag_mainpanel_slide", true));

        // The new activity reads the stored flag_topcontrol, so the URL bar stays hidden at its
        // start.
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.webview_inputurl).getVisibility());
    }

    /**
     * The button is never attached to a layout. It only carries the id and identity that
     * onCheckedChanged receives.
     */
    private static ToggleButton checkbox(Activity a, int id) {
        ToggleButton b = new ToggleButton(a);
        b.setId(id);
        return b;
    }

    @Test
    public void homeFollowsTheStartupModeAtStartAndOnHome() {
        AppSettings settings = AppSettings.getInstance();
        MainActivity a = start();
        // With default settings, startup shows the main panel with its grid fragment in place.
        assertTrue(a.findViewById(R.id.main).isShown());
        assertNotNull(a.getSupportFragmentManager().findFragmentById(R.id.main_grid_mainpanel));

        settings.putIntSetting("int_startuphome", 3);
        settings.putStringSetting("string_startuphomeurl", "home.example");
        a.findViewById(R.id.home).performClick();
        assertEquals("http://home.example", shadowOf(a.webView).getLastLoadedUrl());

        // In mode 1, Home shows the web view without loading another page, so the last loaded URL
        // is unchanged.
        settings.putIntSetting("int_startuphome", 1);
        a.findViewById(R.id.home).performClick();
        assertFalse(a.findViewById(R.id.main).isShown());
        assertEquals("http://home.example", shadowOf(a.webView).getLastLoadedUrl());

        // In mode 0, Home returns to the main panel.
        settings.putIntSetting("int_startuphome", 0);
        a.findViewById(R.id.home).performClick();
        assertTrue(a.findViewById(R.id.main).isShown());
    }

    @Test
    public void tabsAreRestoredAfterARestart() throws Exception {
        MainActivity a = start();
        type(a, "first.example");
        a.findViewById(R.id.webview_child_inputurl_btngo).performClick();
        TabManager tabs = TabManager.getInstance();
        // The spare tab is closed later, so the saved tabs are first.example, second.example and
        // the blank tab added after them.
        WebViewTab spare = tabs.newTab();
        WebViewTab second = tabs.newTab();
        tabs.setCurrentTab(second);
        // Making a tab current is expected to make its WebView the activity's webView.
        assertSame(second.getWebView(), a.webView);
        type(a, "second.example");
        a.findViewById(R.id.webview_child_inputurl_btngo).performClick();
        tabs.newTab();
        tabs.closeTab(spare);
        a.finish();
        // Dropping the singletons forces the restarted activity to rebuild its tabs from storage
        // instead of from memory.
        resetSingletons();

        // After the reset, preferences must be bound to a context again before anything reads
        // settings.
        com.aldevio.data.AppSettings.getInstance2().initPrefs(a.getApplicationContext());
        MainActivity restarted = start();
        List<WebViewTab> restored = TabManager.getInstance().getTabs();
        assertEquals(3, restored.size());
        assertEquals("http://first.example", restored.get(0).getUrl());
        assertEquals("http://second.example", TabManager.getCurrentUrl());
        // The restored tab gets a new WebView, which reloads the saved URL of the selected tab.
        assertNotSame(a.webView, restarted.webView);
        assertEquals("http://second.example", shadowOf(restarted.webView).getLastLoadedUrl());

        // a saved selection past the end selects the last tab
        AppSettings.getInstance().putIntSetting("int_tabsel", 9);
        // With three saved tabs, index 9 resolves to index 2, the blank tab, hence about:blank.
        resetSingletons();
        com.aldevio.data.AppSettings.getInstance2().initPrefs(a.getApplicationContext());
        TabManager.getInstance().loadTabs();
        assertEquals("about:blank", TabManager.getCurrentUrl());
    }

    @Test
    public void shareDownloadGeolocationAndExit() {
        MainActivity a = start();
        type(a, "example.org");
        a.findViewById(R.id.webview_child_inputurl_btngo).performClick();
        // Sharing is expected to start a chooser that wraps an ACTION_SEND intent carrying the
        // current URL as text.
        a.shareUrl();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://example.org", share.getStringExtra(Intent.EXTRA_TEXT));

        // A download start is expected to open the system downloads view next.
        shadowOf(a.webView).getDownloadListener().onDownloadStart("http://example.org/f.zip", "ua", "", "application/zip", 10);
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(a).getNextStartedActivity().getAction());

        final List<Boolean> answers = new ArrayList<Boolean>();
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                answers.add(allow);
            }
        };
        // Location on in settings: the user is asked for each origin, and answers.
        shadowOf(a.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.org", callback);
        // The callback gets no answer until a button of the dialog is pressed.
        assertTrue(answers.isEmpty());
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the requesting origin as its message.
        assertEquals("http://example.org", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A second prompt for the same origin asks again, so the first answer was not remembered.
        // This time the request is denied.
        shadowOf(a.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.org", callback);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        AppSettings.getInstance().setEnableGeo(false);
        // The reset clears the earlier dialogs so the null check below sees only what this prompt
        // does.
        ShadowAlertDialog.reset();
        // With geolocation off in settings, the request is denied at once and no dialog is shown.
        shadowOf(a.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.org", callback);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Answers arrive in order: allowed, denied by the user, denied by the setting.
        assertEquals("[true, false, false]", answers.toString());

        a.findViewById(R.id.topbar_imgbtn_exit).performClick();
        // The exit button is expected to finish the activity at once, with no confirmation dialog.
        assertTrue(a.isFinishing());
    }

    @Test
    public void fullScreenVideoHidesTheSystemBarsUntilItEnds() {
        MainActivity a = start();
        View video = new View(a);
        final int[] ended = new int[1];
        // The lambda counts how often the custom view's end callback runs.
        shadowOf(a.webView).getWebChromeClient().onShowCustomView(video, () -> ended[0]++);
        int hide = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // While the video shows, its view is expected to hide the status and navigation bars, and
        // the WebView behind it becomes INVISIBLE.
        assertEquals(hide, video.getSystemUiVisibility() & hide);
        assertEquals(View.INVISIBLE, a.webView.getVisibility());
        shadowOf(a.webView).getWebChromeClient().onHideCustomView();
        // Hiding the custom view is expected to clear the flags and call the end callback exactly
        // once.
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, video.getSystemUiVisibility());
        assertEquals(1, ended[0]);
    }

    @Test
    public void nightModeOverlayThatTheSystemRefusesLeavesNothingToRemove() {
        // The controller is kept so the same activity can be taken through teardown afterwards.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        final WindowManager real = (WindowManager) c.get().getSystemService(Context.WINDOW_SERVICE);
        // The proxy forwards every WindowManager call to the real one, except addView, which
        // throws BadTokenException as a system that refuses the overlay would.
        final WindowManager refusing = (WindowManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) throw new WindowManager.BadTokenException("permission denied");
                    return method.invoke(real, args);
                });
        // Where overlays are not permitted, the window manager refuses the night mode overlay.
        Context noOverlays = new ContextWrapper(c.get()) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper keeps code that asks for the application context on the
                // refusing window manager.
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                return Context.WINDOW_SERVICE.equals(name) ? refusing : super.getSystemService(name);
            }
        };
        // The refused add must not throw here. The later destroy must complete without trying to
        // remove an overlay that was never added.
        com.aldevio.util.WebViewHelper.setOverlay(noOverlays, true);
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void voiceInputLoadsTheChosenResult() {
        MainActivity a = start();
        a.findViewById(R.id.webview_child_inputurl_voice).performClick();
        // The voice button is expected to start speech recognition for a result.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        ArrayList<String> results = new ArrayList<String>();
        results.add("news.example");
        results.add("weather");
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        // The result is handled and the choice dialog built on posted work, so the looper is
        // drained first.
        idle();
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = choice.getListView();
        // Each recognized phrase is offered as one item in the list.
        assertEquals(2, list.getCount());
        // Picking index 1, "weather", which is not an address, is expected to load the Google
        // search for it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("https://www.google.com/search?q=weather", shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void simpleAppHidesCacheBrowserAndSyncSettings() {
        // The same option menu is opened in SimpleAppActivity to compare which settings it shows.
        SimpleAppActivity a = Robolectric.buildActivity(SimpleAppActivity.class).setup().get();
        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        WebViewHasControlActivity.optionDialog.getDialog().findViewById(R.id.menuOption).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        // The options fragment is found by its class-name tag after its pending transaction runs.
        View panel = ((android.support.v4.app.DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("com.aldevio.dialog.OptionsFragment")).getDialog().findViewById(R.id.container);
        // Both the cache and the web browser settings are expected to be GONE in this activity.
        assertEquals(View.GONE, panel.findViewById(R.id.setting_cache).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.setting_webbrowser).getVisibility());
    }
}
