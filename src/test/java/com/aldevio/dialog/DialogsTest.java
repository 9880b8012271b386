/*
 * Drives the main activity under Robolectric the way a user would: typing into the URL bar,
 * opening the option panel from the side menu and pressing buttons in the dialog fragments it
 * opens. Each dialog is found by its fragment tag, so a null lookup means it is closed. idle()
 * after a click lets posted work, such as showing or dismissing fragments, finish. The tests check
 * favourites, history, find in page, page properties, screenshots, tabs and settings against
 * BrowserDatabase, AppSettings, TabManager and the current WebView.
 */
package com.aldevio.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.testing.AppTestCase;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.BrowserDatabase;
import com.aldevio.webview_core.R;
import com.pelrevan.TabManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AppTestCase {
    /**
     * The activity under test; start sets it, and every helper below reads it.
     */
    private MainActivity a;

    private void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Types an address into the URL bar and presses go. */
    private void open(String url) {
        ((EditText) a.findViewById(R.id.webview_child_inputurl_text)).setText(url);
        a.findViewById(R.id.webview_child_inputurl_btngo).performClick();
        idle();
    }

    private OptionDialog panel() {
        // The option panel is looked up by its tag, so this returns null once the panel has been
        // dismissed.
        return (OptionDialog) a.getSupportFragmentManager().findFragmentByTag("optionDialog");
    }

    /** Opens the option panel from the side menu and presses one of its buttons. */
    private void option(int id) {
        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        idle();
        panel().getDialog().findViewById(id).performClick();
        idle();
    }

    private <T extends DialogFragment> T shown(Class<T> c) {
        // Dialogs other than the panel are tagged with their class name; Class.cast accepts null,
        // so a closed dialog gives null.
        return c.cast(a.getSupportFragmentManager().findFragmentByTag(c.getName()));
    }

    private static View view(DialogFragment d, int id) {
        return d.getDialog().findViewById(id);
    }

    private static ListView list(DialogFragment d) {
        return ((AlertDialog) d.getDialog()).getListView();
    }

    private static View row(ListView lv, int i) {
        // Builds a fresh row view from the adapter rather than reading a laid-out child, so it
        // works before the list is measured.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String rowUrl(ListView lv, int i) {
        return ((TextView) row(lv, i).findViewById(R.id.listsetting_item_info)).getText().toString();
    }

    @Test
    public void optionPanelShowsSavedTogglesAndHandsItsButtonsToTheBrowser() {
        start();
        option(R.id.fullscreen);
        assertTrue(AppSettings.getInstance().getBooleanSetting("flag_fullscreen", false));
        int zoom = AppSettings.getInstance().getTextZoomPercentage();
        panel().getDialog().findViewById(R.id.enlarge).performClick();
        // enlarge raises the zoom by 25 points and applies it to the current WebView at once.
        assertEquals(zoom + 25, a.webView.getSettings().getTextZoom());
        // Thirty reductions of 25 would go far below zero, so ending at 25 shows the lower bound.
        for (int i = 0; i < 30; i++) panel().getDialog().findViewById(R.id.reduce).performClick();
        assertEquals(25, AppSettings.getInstance().getTextZoomPercentage());
        panel().dismiss();
        idle();

        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        idle();
        // Reopening the panel shows the saved toggles: fullscreen on, moonmode off.
        assertTrue(((CompoundButton) view(panel(), R.id.fullscreen)).isChecked());
        assertFalse(((CompoundButton) view(panel(), R.id.moonmode)).isChecked());
        // Without a page there is nothing to save: the panel stays and no list opens.
        view(panel(), R.id.favorite).performClick();
        idle();
        assertNull(shown(FavoriteDialog.class));
        view(panel(), R.id.history).performClick();
        idle();
        assertNotNull(shown(HistoryDialog.class));
        // Opening a list closes the panel, so its tag no longer resolves.
        assertNull(panel());
    }

    @Test
    public void favouritesAreAddedFromThePanelReopenedAndDeleted() {
        start();
        open("example.org/a");
        for (int i = 0; i < 2; i++) {
            option(R.id.favorite);
            // Saving the same page twice still lists one favourite, because
            // BrowserDatabase.addFavorite only renames an existing url.
            assertEquals(1, list(shown(FavoriteDialog.class)).getAdapter().getCount());
            ((AlertDialog) shown(FavoriteDialog.class).getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
        }
        open("example.org/b");
        option(R.id.favorite);
        ListView lv = list(shown(FavoriteDialog.class));
        assertEquals(2, lv.getAdapter().getCount());
        // Favourites are listed in save order, so the later page b is row 1.
        assertEquals("http://example.org/b", rowUrl(lv, 1));

        // Deleting a row updates the open adapter and the database together.
        row(lv, 1).findViewById(R.id.listsetting_item_delete).performClick();
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals(1, BrowserDatabase.getInstance().getFavorites().size());
        // Clicking a favourite loads it in the current WebView and closes the list.
        shadowOf(lv).performItemClick(0);
        idle();
        assertEquals("http://example.org/a", a.webView.getUrl());
        assertNull(shown(FavoriteDialog.class));
    }

    @Test
    public void historyListsPagesNewestFirstReopensOneAndIsCleared() {
        start();
        // Makes the shadow WebView fire its page-load client callbacks on each loadUrl, so the
        // activity sees pages finish as it would on a device.
        shadowOf(a.webView).performSuccessfulPageLoadClientCallbacks();
        open("example.org/1");
        open("example.org/2");
        option(R.id.history);
        ListView lv = list(shown(HistoryDialog.class));
        // a loaded page's title is what the engine reports for it, here its address
        assertEquals("http://example.org/2", ((TextView) row(lv, 0).findViewById(R.id.listsetting_item_title)).getText().toString());
        assertEquals("http://example.org/2", rowUrl(lv, 0));
        assertEquals("http://example.org/1", rowUrl(lv, 1));
        // History rows hide their delete button.
        assertEquals(View.GONE, row(lv, 0).findViewById(R.id.listsetting_item_delete).getVisibility());
        shadowOf(lv).performItemClick(1);
        idle();
        assertEquals("http://example.org/1", a.webView.getUrl());

        option(R.id.history);
        HistoryDialog h = shown(HistoryDialog.class);
        // Reopening page 1 moved it to the top, since addHistory deletes the old row and inserts a
        // new one.
        assertEquals("http://example.org/1", rowUrl(list(h), 0));
        ((AlertDialog) h.getDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(BrowserDatabase.getInstance().getHistory().isEmpty());
    }

    /** The page engine's side of find in page: reports three matches and steps through them. */
    @Implements(WebView.class)
    public static class FindingWebView extends ShadowWebView {
        /**
         * The fields are static because Robolectric creates the shadow; the test resets matches
         * and cleared before use so values from an earlier run do not carry over.
         */
        static WebView.FindListener listener;
        static String query;
        static int matches, ordinal;
        static boolean cleared;

        @Implementation protected void setFindListener(WebView.FindListener l) { listener = l; }
        @Implementation protected void findAllAsync(String q) { query = q; ordinal = 0; report(); }
        @Implementation protected void findNext(boolean forward) {
            // Backward adds matches - 1, which under the modulo steps back one: with 3 matches,
            // ordinal 0 goes to 2.
            ordinal = (ordinal + (forward ? 1 : matches - 1)) % matches;
            report();
        }
        @Implementation protected void clearMatches() { cleared = true; }
        static void report() { listener.onFindResultReceived(ordinal, matches, true); }
    }

    @Test
    @Config(shadows = FindingWebView.class)
    public void findInPageShowsTheMatchCountAndStepsThroughMatches() {
        FindingWebView.matches = 3;
        FindingWebView.cleared = false;
        start();
        open("example.org/find");
        option(R.id.search);
        SearchDialog s = shown(SearchDialog.class);
        TextView count = (TextView) view(s, R.id.title);
        // Pressing next before any search leaves the count empty.
        view(s, R.id.imgbtn_next).performClick();
        assertEquals("", count.getText().toString());
        ((EditText) view(s, R.id.etcontent)).setText("hello");
        view(s, R.id.btnsearch).performClick();
        assertEquals("hello", FindingWebView.query);
        // The count shows the 0-based ordinal plus one over the total: ordinal 0 of 3 is 1/3.
        assertEquals("1/3", count.getText().toString());
        view(s, R.id.imgbtn_next).performClick();
        assertEquals("2/3", count.getText().toString());
        // From ordinal 1, the first back reaches 0 and the second wraps to 2, shown as 3/3.
        view(s, R.id.imgbtn_back).performClick();
        view(s, R.id.imgbtn_back).performClick();
        assertEquals("3/3", count.getText().toString());

        view(s, R.id.close).performClick();
        idle();
        // Closing the dialog clears the page's highlights through clearMatches.
        assertTrue(FindingWebView.cleared);
        FindingWebView.report();
        assertEquals("3/3", count.getText().toString());
        s.showCount(0, 0);
        assertEquals("0/0", count.getText().toString());
        // A negative total shows the first number alone.
        s.showCount(4, -1);
        assertEquals("4", count.getText().toString());
    }

    @Test
    public void propertiesCopyTheUrlAndMakeItTheHomePage() {
        start();
        open("example.org/home");
        option(R.id.menuProp);
        PropertiesDialog p = shown(PropertiesDialog.class);
        assertEquals("http://example.org/home", ((TextView) view(p, R.id.textView_row_url)).getText().toString());
        // Copying puts the address on the clipboard and closes the properties dialog.
        view(p, R.id.btn_copyurl).performClick();
        idle();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("http://example.org/home", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(shown(PropertiesDialog.class));

        option(R.id.menuProp);
        view(shown(PropertiesDialog.class), R.id.btn_sethomepage).performClick();
        idle();
        open("example.org/other");
        // After setting the home page and moving on, the home option returns to the saved address.
        option(R.id.home);
        assertEquals("http://example.org/home", a.webView.getUrl());
    }

    @Test
    public void screenshotIsShownSavedOnceAndShared() {
        start();
        option(R.id.screenShot);
        ScreenshotDialog s = shown(ScreenshotDialog.class);
        assertTrue(((ImageView) view(s, R.id.shotsImage)).getDrawable() instanceof BitmapDrawable);
        view(s, R.id.saveShots).performClick();
        // The save goes to the public Pictures directory as a single non-empty PNG, and the toast
        // ends with its path.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png") && files[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(files[0].getPath()));

        view(s, R.id.shareShots).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose stream is the saved
        // file; the directory still holding one file shows that sharing reused it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(files[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, files[0].getParentFile().listFiles().length);
        view(s, R.id.backFromShots).performClick();
        idle();
        assertNull(shown(ScreenshotDialog.class));
    }

    @Test
    public void tabsWindowOpensClosesAndSwitchesTabs() {
        start();
        int n = TabManager.getInstance().getTabs().size();
        option(R.id.mulwin);
        assertNull(ShadowToast.getLatestToast());
        MultiWindowDialog m = shown(MultiWindowDialog.class);
        ViewGroup rows = (ViewGroup) view(m, R.id.container);
        // The first row shows no close button.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.btn_close).getVisibility());
        view(m, R.id.newtab).performClick();
        view(m, R.id.newtab).performClick();
        assertEquals(n + 2, TabManager.getInstance().getTabs().size());
        assertEquals(n + 2, rows.getChildCount());

        // Closing row n, the first of the two new tabs, removes both the tab and its row.
        rows.getChildAt(n).findViewById(R.id.btn_close).performClick();
        assertEquals(n + 1, TabManager.getInstance().getTabs().size());
        assertEquals(n + 1, rows.getChildCount());
        rows.getChildAt(n).findViewById(R.id.iv_thumb).performClick();
        idle();
        // Tapping a thumbnail makes that tab current, puts its WebView in the activity and closes
        // the window.
        assertSame(TabManager.getInstance().getTabs().get(n), TabManager.getInstance().getCurrentTab());
        assertSame(TabManager.getInstance().getCurrentTab().getWebView(), a.webView);
        assertNull(shown(MultiWindowDialog.class));
    }

    @Test
    public void settingsTogglesReachEveryOpenWebViewAndPluginRowsAppear() {
        start();
        WebView first = a.webView;
        option(R.id.mulwin);
        view(shown(MultiWindowDialog.class), R.id.newtab).performClick();
        ViewGroup rows = (ViewGroup) view(shown(MultiWindowDialog.class), R.id.container);
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.iv_thumb).performClick();
        idle();
        // Switching to a new tab leaves first as a second open WebView, so the settings toggles
        // can be checked on both.
        assertNotSame(first, a.webView);

        option(R.id.menuOption);
        OptionsFragment o = shown(OptionsFragment.class);
        CompoundButton js = (CompoundButton) view(o, R.id.webviewcore_fragment_setting_main_javascript);
        assertTrue(js.isChecked());
        js.performClick();
        // Turning JavaScript off reaches both the background WebView and the current one.
        assertFalse(first.getSettings().getJavaScriptEnabled());
        assertFalse(a.webView.getSettings().getJavaScriptEnabled());
        view(o, R.id.webviewcore_fragment_setting_main_loadimage).performClick();
        assertTrue(a.webView.getSettings().getBlockNetworkImage());

        // The app settings section holds the plugin rows: the view found by R.id.text shows the
        // feedback string, and the multi-screen server row is present.
        ViewGroup app = (ViewGroup) view(o, R.id.webviewcore_framgment_setting_app_root);
        assertEquals(a.getString(com.aldevio.libs.feedback.umeng.R.string.feedback),
                ((TextView) app.findViewById(R.id.text)).getText().toString());
        assertNotNull(view(o, R.id.plugin_mulscreen_setting_server));
        view(o, R.id.webviewcore_fragment_setting_main_clearcache_cookie).performClick();
        // Clearing cache and cookies reports its result in a toast.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        o.dismiss();
        idle();

        option(R.id.menuOption);
        assertFalse(((CompoundButton) view(shown(OptionsFragment.class),
                R.id.webviewcore_fragment_setting_main_javascript)).isChecked());
        // When the options are reopened, the JavaScript toggle reflects the stored
        // enableJavascript value, which is now false.
        assertFalse(AppSettings.getInstance().getBooleanSetting("enableJavascript", true));
    }
}
