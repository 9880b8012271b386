/*
 * Holds the browser's open tabs as a lazily created singleton: loadTabs restores them once from
 * the browser database, newTab adds a database row and a WebViewTab, and closeTab removes the tab,
 * its row and its screenshot. loadUrl turns typed text into a URL for the current tab, which
 * persists it through the tab's setters, and announces the result on the event bus. The selected
 * tab's index is kept in the "int_tabsel" setting so the selection survives a restart.
 * getCurrentTab creates a tab when none is selected, so it never returns null.
 */
package com.pelrevan;

import android.net.Uri;

import com.aldevio.core.BaseApplication;
import com.aldevio.core.model.WebUrl;
import com.aldevio.data.AppConstants;
import com.aldevio.eventbus.EventBus;
import com.aldevio.util.SearchEngineSelector;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.BrowserDatabase;

import java.util.ArrayList;
import java.util.List;

public class TabManager
{
    /**
     * Shared instance, created on the first getInstance call; getCurrentUrl reads it directly and
     * returns null before that.
     */
    private static TabManager instance;

    /**
     * Selected tab; null until loadTabs, setCurrentTab or getCurrentTab sets it.
     */
    private WebViewTab currentTab;

    /**
     * Tabs in display order; a tab's index in this list is the value stored under "int_tabsel".
     */
    private ArrayList<WebViewTab> tabs;

    /**
     * Makes loadTabs run only once, since a second pass would append every saved tab again.
     */
    private boolean loaded = false;

    /**
     * Builds search URLs for keyword input; when null, loadUrl first calls the engine selector and
     * then falls back to a fixed search URL.
     */
    SearchUrlBuilder searchProvider = null;

    public TabManager()
    {
        tabs = new ArrayList<WebViewTab>();
    }

    public static TabManager getInstance()
    {
        if (instance == null)
        {
            instance = new TabManager();
        }
        return instance;
    }

    /**
     * Static shortcut that returns null instead of creating the manager or a tab, unlike
     * getCurrentTab.
     */
    public static String getCurrentUrl()
    {
        return instance == null
                || instance.currentTab == null ? null
                : instance.currentTab.getUrl();
    }

    public void setCurrentTab(WebViewTab tab)
    {
        // Reselecting the same tab does nothing, so there is no setting write and no event.
        if (tab != currentTab)
        {
            currentTab = tab;
            AppSettings.getInstance().putIntSetting("int_tabsel",
                    tabs.indexOf(tab));
            EventBus.getInstance()
                    .dispatch(
                            "webview chagned",
                            tab);
        }
    }

    public void setSearchProvider(SearchUrlBuilder sp)
    {
        searchProvider = sp;
    }

    /**
     * Normalizes the input and passes it to the current tab, whose setters write url and title to
     * the database; listeners receive the final url through the "Url_Change" event.
     */
    public void loadUrl(String url, String title)
    {
        if (currentTab != null && url != null)
        {
            if (title == null)
            {
                title = "";
            }

            if (!url.startsWith("cmd:"))
            {
                if (!url.contains(".")) // possible keyword
                {
                    if (searchProvider == null) // engine chosen in settings
                    {
                        SearchEngineSelector.selectEngine(
                                AppSettings.getInstance().getIntSetting(
                                        "idx_defaultengine", 0),
                                BaseApplication.appContext);
                    }
                    // Rechecked after the selector call; if it is still null, the query is
                    // URI-encoded into a fixed search URL.
                    if (searchProvider != null)
                    {
                        url = searchProvider
                                .getSearchUrl(url);
                    } else
                    {
                        url = "http://www.google.com/?q="
                                + Uri.encode(url);
                    }
                } else if (!url.contains(":")) // possible url without
                                               // protocol
                {
                    url = "http://" + url;
                }

            }

            // setUrl writes the row with the old title, and setTitle then writes it again with the
            // new one.
            currentTab.setUrl(url);
            currentTab.setTitle(title);
            EventBus.getInstance()
                    .dispatch(
                            "Url_Change",
                            url);
        }
    }

    public void loadTabs()
    {
        if (!loaded)
        {
            loaded = true;
            // Each saved row becomes a tab in the order returned; no WebView is built here, only
            // when getWebView is first called.
            List<WebUrl> listTabs = BrowserDatabase.getInstance().getTabs();

            if (listTabs != null && listTabs.size() != 0)
            {
                for (WebUrl webUrl : listTabs)
                {
                    WebViewTab tab;
                    tab = new WebViewTab(webUrl);
                    tabs.add(tab);
                }
            }

            // Ensures at least one tab exists so that a selection can always be made.
            if (tabs.size() == 0)
                newTab();

            int selection;
            selection = AppSettings.getInstance().getIntSetting(
                    "int_tabsel");
            // Clamps the saved index into range: with 3 tabs, a stored 5 becomes 2 and a stored -1
            // becomes 0.
            if (selection < 0)
                selection = 0;
            if (selection >= tabs.size())
                selection = tabs.size() - 1;

            if (selection >= 0 && selection < tabs.size())
                currentTab = tabs.get(selection);
        }
    }

    /**
     * When the closed tab is the current one, currentTab still refers to it, indexOf returns -1
     * and -1 is stored, which loadTabs later clamps to 0.
     */
    public void closeTab(WebViewTab tab)
    {
        tabs.remove(tab);
        AppSettings.getInstance().putIntSetting("int_tabsel",
                tabs.indexOf(currentTab));
        BrowserDatabase.getInstance().deleteTab(tab.getId());
        tab.deleteScreenshot();
    }

    /**
     * If the database insert returns null, the tab gets NO_ID, so its setters skip every database
     * update. The new tab is appended but not selected.
     */
    public WebViewTab newTab()
    {
        WebUrl webUrl;
        webUrl = BrowserDatabase.getInstance().addTab("about:blank", "");
        if (webUrl == null)
        {
            webUrl = new WebUrl();
            webUrl.id = AppConstants.NO_ID;
            webUrl.url = "";
            webUrl.title = "";
        }
        WebViewTab tab = new WebViewTab(webUrl);
        tabs.add(tab);
        return tab;

    }

    /**
     * Unlike setCurrentTab, this selects the new tab without writing "int_tabsel" or dispatching
     * an event.
     */
    public WebViewTab getCurrentTab()
    {
        if (currentTab == null)
        {
            currentTab = newTab();
        }
        return currentTab;
    }

    /**
     * Returns the live list, so changes made by callers act on the manager's own tabs.
     */
    public List<WebViewTab> getTabs()
    {
        return tabs;
    }

}
