/*
 * Robolectric tests of the start page: the expandable site catalog held by CatalogHost, the locale
 * list shown by a NewsFragment inside the LocaleFragment dialog, the Other panel's entries, and
 * the pull and load-more gestures of CustomListView. The catalog and locale list load
 * asynchronously, so tests poll with waitFor before reading. They read the fragments' fields
 * adapter, listView, localeId and items directly, which works because the test shares their
 * package. The chosen locale, catalog and site are kept in AppSettings and default shared
 * preferences, which tests read back, seed before start, or carry across a restart.
 */
package com.aldevio.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.adapter.ListItemAdapter;
import com.aldevio.data.AppSettings;
import com.aldevio.dialog.LocaleFragment;
import com.aldevio.dialog.OptionsFragment;
import com.aldevio.eventbus.EventBus;
import com.aldevio.model.LocaleEntry;
import com.aldevio.testing.AppTestCase;
import com.aldevio.view.CustomListView;
import com.aldevio.voicebrowser.MainActivity;
import com.aldevio.voicebrowserbase.R;
import com.pelrevan.TabManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The start page (home mode 0, the default of a fresh install): site catalog, locale list, Other panel. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest extends AppTestCase {

    /**
     * Up to 200 polls 25 ms apart, about five seconds, idling the main looper between them; the
     * final assertion calls the condition once more.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.call());
    }

    /**
     * Only the activity's own fragment manager is searched, not child managers, which is why the
     * locale list is taken from the dialog's child fragments; null when nothing matches.
     */
    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Starts the app and waits until the catalog has loaded. */
    private static CatalogHost startWithCatalog(MainActivity a) throws Exception {
        idle();
        final CatalogHost host = fragment(a, CatalogHost.class);
        assertNotNull(host);
        // A non-zero group count is taken as the sign the catalog finished loading.
        waitFor(() -> host.adapter.getGroupCount() > 0);
        return host;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String groupTitle(CatalogHost host, int group) {
        // Each catalog group is a JSONObject, and optString gives an empty string when it has no
        // title.
        return ((JSONObject) host.adapter.getGroup(group)).optString("title");
    }

    /** Opens the locale list from the Other panel and waits for its entries. */
    private static NewsFragment openLocaleList(MainActivity a) throws Exception {
        fragment(a, OtherFragment.class).getView().findViewById(R.id.webview_tabpage_other_locale).performClick();
        idle();
        LocaleFragment dialog = (LocaleFragment) a.getSupportFragmentManager()
                .findFragmentByTag(LocaleFragment.class.getName());
        assertNotNull(dialog);
        // Takes the first child fragment of the dialog as the list, so a dialog adding another
        // child fragment first would break the cast.
        final NewsFragment list = (NewsFragment) dialog.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> list.items.size() > 0);
        return list;
    }

    /**
     * Finds locale id localeId in the loaded items and clicks its row one below, past the header;
     * throws AssertionError if it is not listed.
     */
    private static void pick(NewsFragment list, int localeId) {
        for (int i = 0; i < list.items.size(); i++) {
            if (list.items.get(i).getId() == localeId) {
                // the list has one header row before the items
                ((ListView) list.getView().findViewById(R.id.lv_news)).performItemClick(null, i + 1, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("locale " + localeId + " not listed");
    }

    @Test
    public void startPageShowsAtStartAndOnHome() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(fragment(a, CatalogHost.class));
        assertNotNull(fragment(a, OtherFragment.class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.main).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.webviewParent).getVisibility());

        a.openUrl("http://example.org/");
        assertEquals(View.GONE, a.findViewById(R.id.main).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.webviewParent).getVisibility());

        a.findViewById(R.id.topbar_imgbtn_option).performClick();
        idle();
        DialogFragment options = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("optionDialog");
        options.getView().findViewById(R.id.home).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.main).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.webviewParent).getVisibility());
    }

    @Test
    public void freshInstallListsTheCatalogOfTheFallbackLocale() throws Exception {
        CatalogHost host = startWithCatalog(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(119, AppSettings.getInstance2().getLocaleId());
        assertEquals(119, host.localeId);
        assertEquals(4, host.adapter.getGroupCount());
        assertTrue(host.listView.isGroupExpanded(0));
        View top = host.adapter.getGroupView(0, true, null, host.listView);
        assertEquals("Top sites", text(top, R.id.treeview_group_name));
        assertEquals("6", text(top, R.id.treeview_tip));
        View search = host.adapter.getGroupView(1, false, null, host.listView);
        assertEquals("Search", text(search, R.id.treeview_group_name));
        assertEquals("2", text(search, R.id.treeview_tip));
        View wiki = host.adapter.getChildView(1, 1, true, null, host.listView);
        assertEquals("Wikipedia", text(wiki, R.id.treeview_list_item_name));
        assertEquals("wikipedia.org", text(wiki, R.id.treeview_list_item_state));
        assertEquals("5", text(wiki, R.id.treeview_list_item_summary));
    }

    @Test
    public void tappedSiteOpensInTheWebView() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogHost host = startWithCatalog(a);
        final List<Object> posted = new ArrayList<Object>();
        EventBus.getInstance().registerGlobal("webcatalog chagned", posted::add);

        // Expanding group 1 first gives its children a flat list position; collapsed children have
        // none to click.
        host.listView.expandGroup(1);
        int row = host.listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        assertTrue(host.listView.performItemClick(null, row, 0));
        idle();
        assertEquals("http://www.google.com", TabManager.getCurrentUrl());
        assertEquals(View.GONE, a.findViewById(R.id.main).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.webviewParent).getVisibility());
        assertEquals(11, AppSettings.getInstance2().getCatalogId());
        assertEquals(1, AppSettings.getInstance2().getSiteId());
        assertEquals(Boolean.TRUE, posted.get(0));
        // the saved catalog and site are marked
        View group = host.adapter.getGroupView(1, true, null, host.listView);
        // Index 2 of getCompoundDrawables is the right-hand drawable, the mark of the saved
        // catalog or site; the unpicked site has none.
        assertNotNull(((TextView) group.findViewById(R.id.treeview_tip)).getCompoundDrawables()[2]);
        View site = host.adapter.getChildView(1, 0, false, null, host.listView);
        assertNotNull(((TextView) site.findViewById(R.id.treeview_list_item_name)).getCompoundDrawables()[2]);
        View other = host.adapter.getChildView(1, 1, true, null, host.listView);
        assertNull(((TextView) other.findViewById(R.id.treeview_list_item_name)).getCompoundDrawables()[2]);

        // another site of the same catalog: posted again, but as no catalog change
        row = host.listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        host.listView.performItemClick(null, row, 0);
        idle();
        assertEquals("http://www.wikipedia.org", TabManager.getCurrentUrl());
        // The same catalog with another site posts again, now FALSE, and the saved site id changes
        // to 3.
        assertEquals(Boolean.FALSE, posted.get(1));
        assertEquals(3, AppSettings.getInstance2().getSiteId());
    }

    /** The locale list's view: a pull to refresh or a stop at the bottom starts again once the last one completed. */
    @Test
    public void pullListRefreshesAndLoadsMoreAgainAfterEachCompletes() {
        // The list is built directly and never laid out, so its callbacks are called by hand.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomListView lv = new CustomListView(a);
        lv.setAdapter(new ListItemAdapter(a, new ArrayList<LocaleEntry>()));
        // Load-more not set up: stopping at the bottom loads nothing.
        lv.onScroll(lv, 0, 2, 2);
        lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        final int[] refreshes = new int[1];
        final int[] loads = new int[1];
        lv.setOnRefreshListener(() -> refreshes[0]++);
        lv.setOnLoadListener(() -> loads[0]++);
        // Each round: a drag from y 0 to 900 with two moves, the up event that fires refresh, then
        // completion, an idle scroll state that fires load-more, and its completion; 2 and 2 show
        // each completion lets the next gesture fire again.
        for (int i = 0; i < 2; i++) {
            for (int y : new int[] {0, 900, 900}) {
                lv.onTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 0, y, 0));
            }
            lv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 900, 0));
            lv.onRefreshComplete();
            lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            lv.onLoadMoreComplete();
        }
        assertEquals(2, refreshes[0]);
        assertEquals(2, loads[0]);
    }

    @Test
    public void pickingAnotherLocaleReloadsTheCatalog() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        final CatalogHost host = startWithCatalog(a);
        NewsFragment list = openLocaleList(a);
        assertEquals(5, list.items.size());
        assertEquals(119, list.items.get(0).getId());
        ListView lv = (ListView) list.getView().findViewById(R.id.lv_news);
        View first = list.adapter.getView(0, null, lv);
        assertNotNull(((TextView) first.findViewById(R.id.fragment_listview_item_tip)).getCompoundDrawables()[2]);
        int fr = 0;
        while (list.items.get(fr).getId() != 36) fr++;
        View row = list.adapter.getView(fr, null, lv);
        assertEquals("Français (France)", text(row, R.id.fragment_listview_item_title));
        assertEquals("français (France)", text(row, R.id.fragment_listview_item_summary));
        assertNull(((TextView) row.findViewById(R.id.fragment_listview_item_tip)).getCompoundDrawables()[2]);
        assertNotNull(((ImageView) row.findViewById(R.id.fragment_listview_item_logo)).getDrawable());

        pick(list, 36);
        assertEquals(36, AppSettings.getInstance2().getLocaleId());
        assertNull(a.getSupportFragmentManager().findFragmentByTag(LocaleFragment.class.getName()));
        waitFor(() -> host.localeId == 36 && host.adapter.getGroupCount() == 3);
        assertEquals("Recherche", groupTitle(host, 1));
    }

    @Test
    public void pickedLocaleSurvivesARestart() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        final CatalogHost before = startWithCatalog(first.get());
        pick(openLocaleList(first.get()), 48);
        waitFor(() -> before.localeId == 48);
        assertEquals("Suche", groupTitle(before, 1));
        first.pause().stop().destroy();

        CatalogHost after = startWithCatalog(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(48, AppSettings.getInstance2().getLocaleId());
        assertEquals(48, after.localeId);
        assertEquals("Suche", groupTitle(after, 1));
    }

    @Test
    public void savedLocaleWithoutCatalogFallsBackAndSavedCatalogIsExpanded() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("setting_saved_localeid", 77).putInt("setting_saved_catalogid", 12).commit();
        CatalogHost host = startWithCatalog(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(119, AppSettings.getInstance2().getLocaleId());
        assertEquals(119, host.localeId);
        assertEquals("News", groupTitle(host, 2));
        assertTrue(host.listView.isGroupExpanded(2));
        View news = host.adapter.getGroupView(2, true, null, host.listView);
        assertNotNull(((TextView) news.findViewById(R.id.treeview_tip)).getCompoundDrawables()[2]);
    }

    @Test
    public void otherEntriesDoTheirJobs() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View panel = fragment(a, OtherFragment.class).getView();
        assertEquals(View.GONE, panel.findViewById(R.id.webview_tabpage_other_app).getVisibility());

        panel.findViewById(R.id.webview_tabpage_other_download).performClick();
        Intent downloads = shadowOfApp().getNextStartedActivity();
        assertEquals("android.intent.action.VIEW_DOWNLOADS", downloads.getAction());

        final List<Object> feedback = new ArrayList<Object>();
        EventBus.getInstance().registerGlobal("feedback_openWindow", feedback::add);
        panel.findViewById(R.id.webview_tabpage_other_comment).performClick();
        // Checked without idle(), so the bus delivers the event synchronously, with the activity
        // as its value.
        assertEquals(1, feedback.size());
        assertEquals(a, feedback.get(0));

        panel.findViewById(R.id.webview_tabpage_other_aboutus).performClick();
        Intent about = shadowOfApp().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("http://forum.vendor.example/viewforum.php?f=9", about.getDataString());

        panel.findViewById(R.id.webview_tabpage_other_options).performClick();
        idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(OptionsFragment.class.getName()));
    }

    /**
     * Started intents in this test are read from the application's shadow.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
