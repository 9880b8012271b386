/*
 * Runs BaseApplication.checkForUpdates at most once per instance and at most once a week, tracked
 * by the "date_lastupdate" time stored in the given SharedPreferences.
 */
package com.aldevio.util;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.aldevio.core.BaseApplication;

public class UpdateChecker {
    private static UpdateChecker instance = null;

    public static UpdateChecker getInstance() {
        if(instance == null) {
            instance = new UpdateChecker();
        }

        return instance;
    }

    private Boolean checkedThisSession = false;

    public UpdateChecker() {
    }

    public Boolean checkUpdate(SharedPreferences preferences) {
        if(this.checkedThisSession) {
            return true;
        } else {
            // The flag is set before the preference read, so later calls return at once whatever
            // happened; every path returns true.
            this.checkedThisSession = true;
            long lastUpdate = preferences.getLong("date_lastupdate", 0L);
            long now = System.currentTimeMillis();
            // check at most once a week
            if(lastUpdate == 0L || now - lastUpdate > DateUtils.WEEK_IN_MILLIS) {
                // The new time is stored before the check starts; e.g. 8 days after the last
                // stored time the check runs, and after 6 days it does not.
                preferences.edit().putLong("date_lastupdate", now).apply();
                BaseApplication.checkForUpdates();
            }

            return true;
        }
    }
}
