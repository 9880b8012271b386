/*
 * A lazily created singleton that adds site configuration on top of UrlLoader. applyConfig saves
 * the config's "id" as the site id in the AppSettings preferences and keeps the JSON object.
 * getSiteId reads that saved value back.
 */
package com.aldevio.data;

import android.content.Context;

import com.aldevio.webview_core.UrlLoader;

import org.json.JSONObject;

public class AppConfig extends UrlLoader {
    private static AppConfig instance;
    public static AppConfig getInstance(){
        if (instance == null){
            instance = new AppConfig();
        }
        return instance;
    }

    @Override
    public Boolean init(Context context){
        Boolean ok = super.init(context);
        return ok.booleanValue();
    }

    JSONObject config;
    public void applyConfig(JSONObject config){
        // A missing or non-numeric "id" makes optInt return 0, and that 0 is saved as the site id.
        AppSettings.getInstance2().setSiteId(config.optInt("id"));
        this.config = config;
    }

    public int getSiteId(){
        return AppSettings.getInstance2().getSiteId();
    }
}
