/*
 * Event-bus subscriber that receives a settings LinearLayout and hides its cache option, its web
 * browser option and the whole parent row of the sync URL control. A null payload is ignored, and
 * a payload of any other type fails the cast.
 */
package com.aldevio.webview_core;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.eventbus.EventSubscriber;

class SettingsCallback implements EventSubscriber {
    final SimpleAppActivity activity;
    SettingsCallback(SimpleAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Object object) {
        LinearLayout layout = (LinearLayout) object;
        if (layout != null) {
            layout.findViewById(R.id.setting_cache).setVisibility(View.GONE);

            layout.findViewById(R.id.setting_webbrowser).setVisibility(View.GONE);
            ((View) layout.findViewById(R.id.webviewcore_fragment_setting_main_syncurl).getParent()).setVisibility(View.GONE);
        }
    }
}
