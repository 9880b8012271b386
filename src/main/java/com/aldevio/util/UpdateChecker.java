package com.aldevio.util;

import android.content.SharedPreferences;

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

    /**
     * Works once per instance; later calls return true without reading preferences. The timestamp
     * is stored before the check starts, so a failed check still waits the full interval.
     */
    public Boolean checkUpdate(SharedPreferences preferences) {
        if(this.checkedThisSession.booleanValue()) {
            return Boolean.valueOf(true);
        } else {
            this.checkedThisSession = Boolean.valueOf(true);
            long lastUpdate = preferences.getLong("date_lastupdate", 0L);
            long now = System.currentTimeMillis();
            // check at most once a week
            if(lastUpdate == 0L || now - lastUpdate > 604800000L) {
                preferences.edit().putLong("date_lastupdate", now).apply();
                BaseApplication.checkForUpdates();
            }

            return Boolean.valueOf(true);
        }
    }
}
