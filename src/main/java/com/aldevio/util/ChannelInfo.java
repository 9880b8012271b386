/*
 * Reads this package's own ApplicationInfo with GET_META_DATA, without which metaData is left
 * null, and returns its channel entry.
 */
package com.aldevio.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.aldevio.core.BaseApplication;

/**
 * The distribution channel, from the manifest's meta-data "channel" ("" when none is given).
 */
public final class ChannelInfo {

    public static String getChannel() {
        try {
            ApplicationInfo info = BaseApplication.appContext.getPackageManager().getApplicationInfo(
                    BaseApplication.appContext.getPackageName(), PackageManager.GET_META_DATA);
            // Either the bundle or the entry may be missing, and both fall through to the empty
            // result, as a failed lookup does.
            if (info.metaData != null && info.metaData.getString("channel") != null) {
                return info.metaData.getString("channel");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall through
        }
        return "";
    }
}
