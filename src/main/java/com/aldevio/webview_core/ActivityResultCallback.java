/*
 * Receives an event-bus payload that must be a WebViewTab and passes that tab's WebView to the
 * activity's onWebViewReady; a null payload is ignored.
 */
package com.aldevio.webview_core;

import com.aldevio.eventbus.EventSubscriber;
import com.pelrevan.WebViewTab;

class ActivityResultCallback implements EventSubscriber {
    final BaseWebViewActivity activity;
    ActivityResultCallback(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Object object) {
        WebViewTab tab = (WebViewTab) object;
        if (tab != null) {
            activity.onWebViewReady(tab.getWebView());
        }
    }
}
