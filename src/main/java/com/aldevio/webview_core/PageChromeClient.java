/*
 * Forwards title, full-screen video, progress and geolocation events from the activity's WebView
 * to the activity, the event bus and the settings. Progress drives the activity's progress bar,
 * and a location prompt is answered either by the enable_geo setting or by a dialog.
 */
package com.aldevio.webview_core;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.aldevio.eventbus.EventBus;
import com.aldevio.util.WebViewHelper;

class PageChromeClient extends WebChromeClient {
    final BaseWebViewActivity activity;
    PageChromeClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Only titles from the view the activity holds in webView are broadcast as Url_RecvTitle;
        // titles from any other view are dropped.
        if (activity.webView != null && activity.webView.equals(view)) {
            EventBus.getInstance().dispatch("Url_RecvTitle", view);
        }
    }

    @Override
    public void onHideCustomView() {
        activity.onPageFinished(activity.webView);
        WebViewHelper.exitFullScreen(activity.hostActivity, activity.webView);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        activity.onProgressChanged(activity.webView, requestedOrientation);
        WebViewHelper.enterFullScreen(activity.hostActivity, activity.webView, view, requestedOrientation, callback);  
    }

    /**
     * Takes the host activity's current requested orientation and hands off to the three-argument
     * override, so both forms enter full screen the same way.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {  
        super.onShowCustomView(view,callback);
        int orientation = activity.hostActivity.getRequestedOrientation();
        onShowCustomView(view, orientation, callback);

    }

    /**
     * With progress enabled, a hidden bar appears for any value below 100 and hides again at 100;
     * e.g. 30 shows it at 30, while 100 sets 100 and then hides it. With the setting off, the bar
     * stays hidden whatever the value.
     */
    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (AppSettings.getInstance().getBooleanSetting("enable_progress", AppSettings.enableProgress)) {
            if (newProgress < 100 && activity.progressBar.getVisibility() == View.GONE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);

            if (newProgress == 100) {
                activity.progressBar.setVisibility(View.GONE);
            }
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // With location disabled the request is denied with retain set to false, so the refusal is
        // not remembered and the origin's next request comes back here.
        if (!AppSettings.getInstance().getEnableGeo()) {
            callback.invoke(origin, false, false);
        } else {
            // With location allowed in settings, each origin still asks the user.
            GeoPromptListener listener = new GeoPromptListener(origin, callback);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.hostActivity);
            builder.setTitle(R.string.setting_enable_geo);
            builder.setMessage(origin);
            builder.setPositiveButton(R.string.common_ok, listener);
            builder.setNegativeButton(R.string.common_cancel, listener);
            builder.create().show();
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
