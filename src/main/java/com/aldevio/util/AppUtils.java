/*
 * Reduces a package lookup to a yes or no answer, and starts activities from a view intent or a
 * bare action intent. The single-argument forms use BaseApplication.appContext, so callers need no
 * activity of their own.
 */
package com.aldevio.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.aldevio.core.BaseApplication;

public final class AppUtils {

    public static Boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is the false case.
            BaseApplication.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openUrl(String url) {
        openUrl(url, BaseApplication.appContext);
    }

    public static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity, such as the application
        // context the short forms pass, throws without NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLink(String url) {
        openUrl(url, BaseApplication.appContext);
    }

    public static void startAction(Context context, String action, int flags) {
        Intent intent = new Intent(action);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static void startIntentAction(Context context, String action, int flags) {
        startAction(context, action, flags);
    }
}
