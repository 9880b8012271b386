/*
 * A singleton extension of the core settings class that stores integer locale, catalog and site
 * ids in the inherited prefs. Each setter commits synchronously. Each getter returns 0 for a key
 * that was never written. initPrefs must have run before any of these calls, since they all go
 * through prefs.
 */
package com.aldevio.data;

import android.content.Context;

public class AppSettings extends com.aldevio.webview_core.AppSettings {
    private static AppSettings instance;

    public static AppSettings getInstance2(){
        if (instance == null){
            instance = new AppSettings();
        }
        return instance;
    }

    private Boolean initialized = false;
    @Override
    public Boolean initPrefs(Context context){
        // Later calls return true without calling the parent again, so prefs stays as the first
        // context set it up.
        if (initialized) return true;
        initialized = true;
        super.initPrefs(context);
        return true;
    }

    public void setLocaleId(int localeid)
    {
        prefs.edit().putInt("setting_saved_localeid", localeid).commit();
    }
    public int getLocaleId()
    {
        return prefs.getInt("setting_saved_localeid", 0);
    }

    public void setCatalogId(int catalogid)
    {
        prefs.edit().putInt("setting_saved_catalogid", catalogid).commit();
    }
    public int getCatalogId()
    {
        return prefs.getInt("setting_saved_catalogid", 0);
    }

    public void setSiteId(int siteId)
    {
        prefs.edit().putInt("setting_saved_siteid", siteId).commit();
    }
    public int getSiteId()
    {
        return prefs.getInt("setting_saved_siteid", 0);
    }

}
