/*
 * Gives the browser one shared UrlLoader. getInstance builds a plain one lazily, but a subclass
 * constructed earlier takes its place, because the constructor itself records this. init restores
 * tabs through TabManager, loadUrl only asks TabManager for a current tab, and addFavorite passes
 * straight to BrowserDatabase.
 */
package com.aldevio.webview_core;

import android.content.Context;

import com.pelrevan.TabManager;

/**
 * Prepares the current tab for the addresses typed and saves favourites. Creating a subclass (AppConfig) makes
 * it the shared instance.
 */
public class UrlLoader {
    private static UrlLoader instance;

    protected UrlLoader() {
        // Assigning here rather than in getInstance is what lets a subclass replace the default;
        // each later construction replaces the earlier instance.
        instance = this;
    }

    public static UrlLoader getInstance() {
        if (instance == null) {
            instance = new UrlLoader();
        }
        return instance;
    }

    /**
     * Restores the saved tabs (once), so there is a current tab to open addresses in; true when
     * there is at least one tab.
     */
    public Boolean init(Context context) {
        TabManager.getInstance().loadTabs();
        return TabManager.getInstance().getTabs().size() > 0;
    }

    /**
     * Makes sure there is a current tab for TabManager.loadUrl, which the URL bar calls next and
     * which ignores a URL when no tab is current.
     */
    public void loadUrl(String url, String title) {
        TabManager.getInstance().getCurrentTab();
    }

    public void addFavorite(String url, String title) {
        BrowserDatabase.getInstance().addFavorite(url, title);
    }
}
