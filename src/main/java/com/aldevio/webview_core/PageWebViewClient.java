/*
 * Passes page navigation events from the WebView to the activity: URLs go to handleUrl, page
 * starts with a non-empty URL are also tracked in analytics, and page ends go to onUrlLoaded.
 */
package com.aldevio.webview_core;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aldevio.analytics.Analytics;

class PageWebViewClient extends WebViewClient {
    final BaseWebViewActivity activity;
    PageWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.handleUrl(view, url);
        // Returning the base result leaves loading to the WebView, so it still loads the URL
        // itself after handleUrl runs.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        activity.onPageStarted(view, url);

        if (url != null && url.length() > 0) {
            activity.handleUrl(view, url);
            Analytics.trackUrl(url);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        activity.onUrlLoaded(view, url);

        super.onPageFinished(view, url);
    }
}
