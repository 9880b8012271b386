/*
 * Event-bus subscriber that opens a URL string payload through the activity's openUrl, ignoring a
 * null payload.
 */
package com.aldevio.webview_core;

import com.aldevio.eventbus.EventSubscriber;

class UrlCallback implements EventSubscriber {
    final BaseWebViewActivity activity;
    UrlCallback(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Object object) {
        String url = (String) object;
        if (url != null) {
            activity.openUrl(url);
        }
    }
}
