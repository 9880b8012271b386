/*
 * Represents one browser tab: its database id, url, title, a weakly held WebView and a screenshot
 * file named after the id. The setters and captureScreenshot write url and title back to the
 * database whenever the tab has a real id. getWebView recreates the view after it has been
 * collected, and setWebView registers the new view with WebViewManager and removes the old one, so
 * the manager's settings follow whichever view the tab holds.
 */
package com.pelrevan;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.aldevio.core.model.WebUrl;
import com.aldevio.data.AppConstants;
import com.aldevio.util.FileUtils;
import com.aldevio.util.ImageUtils;
import com.aldevio.util.ScreenshotUtils;
import com.aldevio.webview_core.BaseWebViewActivity;
import com.aldevio.webview_core.BrowserDatabase;

import java.io.File;
import java.lang.ref.WeakReference;

public class WebViewTab
{
    /**
     * NO_ID marks a tab with no database row; every write-back is skipped for it.
     */
    private long tabId = AppConstants.NO_ID;
    /**
     * Starts empty so that getWebView builds a view on first use.
     */
    private WeakReference<WebView> viewRef = new WeakReference<android.webkit.WebView>(null);

    private String url;
    private String title;

    WebViewTab(WebUrl webUrl)
    {
        url = webUrl.url;

        title = webUrl.title;
        tabId = webUrl.id;
    }

    /**
     * Returns null if construction throws; getWebView then returns null and registers nothing,
     * because setWebView ignores a null that matches the empty old reference.
     */
    public static WebView createWebView()
    {
        try
        {
            return new WebView(BaseWebViewActivity.context);
        } catch (Exception e)
        {
            return null;
        }
    }

    public WebView getWebView()
    {
        WebView view = viewRef.get();
        if (view == null)
        {
            view = createWebView();
            setWebView(view);
        }

        return view;
    }

    /**
     * Refreshes url and title from the live view before saving, so the database row matches the
     * page; does nothing once the view is gone. A failed save is shown as a toast.
     */
    public void captureScreenshot(Context app)
    {
        WebView wv = viewRef.get();
        if (wv != null)
        {
            title = wv.getTitle();
            url = wv.getUrl();

            if (tabId != AppConstants.NO_ID)
            {
                BrowserDatabase.getInstance().updateTab(
                        tabId,
                        url,
                        title);
            }

            String path = getScreenshotPath();
            try
            {
                ScreenshotUtils.saveScreenshot(wv, path);
            } catch (Exception e)
            {
                Toast.makeText(app, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void showScreenshot(ImageView view)
    {
        ImageUtils.loadImage(view, getScreenshotPath());
    }

    public void setUrl(String newUrl)
    {
        url = newUrl;
        if (tabId != AppConstants.NO_ID)
        {
            BrowserDatabase.getInstance().updateTab(tabId, url, title);
        }
    }

    /**
     * Passing the current view does nothing; a new view is configured by addWebView before the
     * reference is swapped.
     */
    public void setWebView(WebView view)
    {
        WebView oldWebView = null;
        if (viewRef != null)
            oldWebView = viewRef.get();

        if (oldWebView != view)
        {
            if (oldWebView != null)
            {
                WebViewManager.getInstance().removeWebView(oldWebView);
            }

            WebViewManager.getInstance().addWebView(view);
            viewRef = new WeakReference<android.webkit.WebView>(view);
        }
    }

    public String getUrl()
    {
        // Returns an empty string instead of null.
        return url == null ? "" : url;
    }

    public void setTitle(String newTitle)
    {
        title = newTitle;
        if (tabId != AppConstants.NO_ID)
        {
            BrowserDatabase.getInstance().updateTab(tabId, url, title);
        }
    }

    public long getId()
    {
        return tabId;
    }

    /**
     * @return tab's title
     */
    public String getTitle()
    {
        return title == null ? "" : title;
    }

    /**
     * Deletes only a regular file; a missing file is ignored.
     */
    public void deleteScreenshot()
    {
        File file = new File(getScreenshotPath());
        if (file.isFile())
        {
            file.delete();
        }
    }

    /**
     * Derived from the id, so id 7 gives "screenshots_web_7.png"; all NO_ID tabs share one path.
     */
    public String getScreenshotPath()
    {
        return FileUtils.getFilePath("screenshots_web_" + tabId
                + ".png");
    }
}
