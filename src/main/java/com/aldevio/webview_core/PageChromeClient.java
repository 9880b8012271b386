package com.aldevio.webview_core;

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

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {  
        super.onShowCustomView(view,callback);
        int layOutId = activity.hostActivity.getRequestedOrientation();
        onShowCustomView(view, layOutId, callback);

    }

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
        callback.invoke(origin, AppSettings.getInstance().getEnableGeo(), false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
