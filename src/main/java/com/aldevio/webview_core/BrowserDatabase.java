/*
 * Stores and reads the browser's tabs, history and favourites in one private SQLite file, opened
 * when the shared instance is first requested. The constructor creates the three tables if they
 * are absent, and every method afterwards uses the single handle it keeps. insert and query serve
 * all three tables, so each row is written with a null title turned into an empty string and is
 * read back as a WebUrl. The clear methods at the end reach outside the file: the WebView's form
 * data, the open WebViews' back lists, ImageLoader's cache and screenshot files on disk.
 */
package com.aldevio.webview_core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebViewDatabase;

import com.aldevio.core.BaseApplication;
import com.aldevio.core.model.WebUrl;
import com.aldevio.util.FileUtils;
import com.aldevio.util.ImageLoader;
import com.pelrevan.WebViewManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The browser's own data in browser.db: open tabs, history and favourites, each a table of
 * (id, url, title).
 */
public class BrowserDatabase {
    /**
     * Created on the first getInstance call with the application context, then reused for the life
     * of the process.
     */
    private static BrowserDatabase instance;

    private final SQLiteDatabase database;

    public static BrowserDatabase getInstance() {
        if (instance == null) {
            instance = new BrowserDatabase(BaseApplication.appContext);
        }
        return instance;
    }

    protected BrowserDatabase(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and IF NOT EXISTS means a second
        // construction leaves existing rows alone.
        database = context.openOrCreateDatabase("browser.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS tabs(id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS history(id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS favorites(id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT)");
    }

    private long insert(String table, String url, String title) {
        ContentValues cv = new ContentValues();
        cv.put("url", url);
        cv.put("title", title == null ? "" : title);
        // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be written;
        // addTab relies on that -1.
        return database.insert(table, null, cv);
    }

    private List<WebUrl> query(String table, String order) {
        List<WebUrl> list = new ArrayList<WebUrl>();
        // Columns are read by position, so the projection order id, url, title must match the
        // getLong/getString indexes below; the cursor is closed in finally even if building a
        // WebUrl throws.
        Cursor c = database.query(table, new String[]{"id", "url", "title"}, null, null, null, null, order);
        try {
            while (c.moveToNext()) {
                list.add(new WebUrl(c.getLong(0), c.getString(1), c.getString(2)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Tabs in the order they were opened.
     */
    public List<WebUrl> getTabs() {
        return query("tabs", "id ASC");
    }

    /**
     * Null when the row could not be inserted.
     */
    public WebUrl addTab(String url, String title) {
        long id = insert("tabs", url, title);
        // The returned WebUrl carries the same empty-string title that insert stored, so it
        // matches what getTabs later reads.
        return id == -1 ? null : new WebUrl(id, url, title == null ? "" : title);
    }

    public void updateTab(long id, String url, String title) {
        ContentValues cv = new ContentValues();
        cv.put("url", url);
        cv.put("title", title == null ? "" : title);
        database.update("tabs", cv, "id=?", new String[]{String.valueOf(id)});
    }

    public void deleteTab(long id) {
        database.delete("tabs", "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * One entry per address: visiting it again moves it to the top with the new title.
     */
    public void addHistory(String url, String title) {
        // Deleting first gives the new row a higher id than every other row, which is what puts it
        // first under getHistory's id DESC; e.g. visiting A, then B, then A again lists A, B.
        database.delete("history", "url=?", new String[]{url});
        insert("history", url, title);
    }

    /**
     * Newest first.
     */
    public List<WebUrl> getHistory() {
        return query("history", "id DESC");
    }

    public void clearHistory() {
        database.delete("history", null, null);
    }

    /**
     * Adding a saved address again only renames it.
     */
    public void addFavorite(String url, String title) {
        ContentValues cv = new ContentValues();
        cv.put("title", title == null ? "" : title);
        // update returns how many rows matched; only 0 falls through to insert, and every row
        // already holding this url gets the new title.
        if (database.update("favorites", cv, "url=?", new String[]{url}) == 0) {
            insert("favorites", url, title);
        }
    }

    /**
     * In the order they were saved.
     */
    public List<WebUrl> getFavorites() {
        return query("favorites", "id ASC");
    }

    public void deleteFavorite(String url) {
        database.delete("favorites", "url=?", new String[]{url});
    }

    /**
     * What pages remember of typed text: the WebView's saved form entries, search boxes included.
     */
    public void clearSearchHistory() {
        WebViewDatabase.getInstance(BaseApplication.appContext).clearFormData();
    }

    /**
     * The back/forward lists of the open WebViews.
     */
    public void clearVisitedUrls() {
        WebViewManager.getInstance().clearViewHistory();
    }

    /**
     * The site icons ImageLoader keeps.
     */
    public void clearFavicons() {
        ImageLoader.getInstance().clearCache();
    }

    /**
     * The tabs' saved screenshots.
     */
    public void clearThumbnails() {
        File[] files = new File(FileUtils.getFilePath("")).listFiles();
        // listFiles returns null when the path is not a readable directory, which leaves nothing
        // to delete.
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("screenshots_web_")) {
                    file.delete();
                }
            }
        }
    }
}
