/*
 * Sets up the application at start: after BaseApplication's own onCreate it stores the application
 * context in a static field. It then sets up analytics listeners, ViewUtils, the shared settings,
 * feedback and the local network manager, in that order.
 */
package com.aldevio.voicebrowser;

import android.content.Context;

import com.aldevio.analytics.AnalyticsSetup;
import com.aldevio.core.BaseApplication;
import com.aldevio.data.AppSettings;
import com.aldevio.libs.feedback.umeng.FeedbackManager;
import com.aldevio.libs.localnet.LocalNetManager;
import com.aldevio.util.ViewUtils;

public class MyApplication extends BaseApplication {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        AnalyticsSetup.registerListeners(appContext);
        ViewUtils.init(appContext);
        // Before anything calls webview_core AppSettings.getInstance(): both names share this object.
        AppSettings.getInstance2().initPrefs(appContext);
        FeedbackManager.init(appContext);
        LocalNetManager.init(appContext);
    }
}
