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
        WebViewTab t = (WebViewTab) object;
        if (t != null) {
            activity.onWebViewReady(t.getWebView());
        }
    }
}
