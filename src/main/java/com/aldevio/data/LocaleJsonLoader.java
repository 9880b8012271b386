/*
 * Reads the bundled asset json/l_<id>.json, for example json/l_3.json for id 3, and parses it as a
 * JSON object. It returns null when the text is null or empty, or when reading or parsing throws;
 * in that last case it prints the stack trace.
 */
package com.aldevio.data;

import com.aldevio.util.AssetFileUtils;

import org.json.JSONObject;

public class LocaleJsonLoader {
    public static JSONObject loadLocaleJson(int id)
    {
        JSONObject jobj = null;
        try {
            String json = AssetFileUtils.readAssetFromApp("json/l_" + id + ".json");
            if (json != null && json.length() != 0){
                jobj = new JSONObject(json);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return jobj;
    }
}
