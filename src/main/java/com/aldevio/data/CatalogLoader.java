/*
 * Builds the list of locale catalog entries from a bundled JSON array and orders it by how closely
 * each entry matches the device locale. Entries that match both language and country go to the
 * front, language-only matches sit right behind them, and every other entry keeps file order at
 * the back. getDefaultCatalogId reads the small asset and loadFullCatalogs reads the full one.
 */
package com.aldevio.data;

import com.aldevio.model.LocaleEntry;
import com.aldevio.util.AssetFileUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogLoader {
    /**
     * Reads json/aldevio.json when full, else json/pkrsstiny.json, ordering entries so the device
     * locale comes first. Returns null if the asset is missing, empty or not an array. A failure
     * partway returns the entries built so far.
     */
    private static List<LocaleEntry> loadCatalogs(Boolean full){
        List<LocaleEntry> entries = null;
        try {
            // The concatenation gives json/aldevio.json when full is true and
            // json/aldeviotiny.json otherwise.
            String json = AssetFileUtils.readAssetFromApp("json/aldevio" + (full ? "" : "tiny") + ".json");
            if (json != null && json.length() != 0){
                JSONArray jobjs = new JSONArray(json);
                entries = new LinkedList<LocaleEntry>();
                try {
                    Locale preferedLocaleFromApp = Locale.getDefault();
                    String preferedCountryName = preferedLocaleFromApp.getCountry();
                    if (preferedCountryName == null){
                        preferedCountryName = "";
                    }
                    // Country and language are lowercased so that comparisons with the asset's
                    // lowercased country strings ignore case; a null part becomes an empty string
                    // first.
                    preferedCountryName = preferedCountryName.toLowerCase(preferedLocaleFromApp);
                    String preferedLanguageName = preferedLocaleFromApp.getLanguage();
                    if (preferedLanguageName == null){
                        preferedLanguageName = "";
                    }
                    preferedLanguageName = preferedLanguageName.toLowerCase(preferedLocaleFromApp);

                    // This flag turns true once an exact language-and-country match is at index 0,
                    // so later language-only matches go to index 1 behind it.
                    Boolean bFound = false;

                    int jobjslen = jobjs.length();
                    for(int i=0; i < jobjslen; i++){
                        // An array element that is not an object makes this cast throw, and the
                        // inner catch then ends the loop.
                        JSONObject jobj = (JSONObject)jobjs.get(i);
                        LocaleEntry lentry = new LocaleEntry();
                        Iterator<String> keys = jobj.keys();
                        // A null key iterator skips the object without adding an entry for it.
                        if (keys == null) continue;
                        // Only the id, locale, country and flag keys are read, and other keys are
                        // ignored; optInt gives 0 for a value that is not a number.
                        while(keys.hasNext()){
                            String key = keys.next();
                            if (key.equals("id")){
                                lentry.setId(jobj.optInt(key));
                            } else if (key.equals("locale")){
                                lentry.setLocale(jobj.optString(key));
                            } else if (key.equals("country")){
                                lentry.setCountry(jobj.optString(key));
                            } else if (key.equals("flag")){
                                lentry.setFlag(jobj.optInt(key));
                            }
                        }

                        // Entries without a country are appended in file order and are never moved
                        // forward.
                        if (lentry.getCountry() == null){
                            entries.add(lentry);
                            continue;
                        }

                        String lcCountry = lentry.getCountry().toLowerCase(preferedLocaleFromApp);
                        // A country string of the form language_country is split at its first
                        // underscore. On an en-US device, en_us is an exact match, en_gb is a
                        // language-only match, and fr_fr is neither.
                        int underscore = lcCountry.indexOf('_');
                        if (underscore >= 0){
                            String languageName = lcCountry.substring(0, underscore);

                            Boolean languageEquals = languageName.equals(preferedLanguageName);

                            String countryNameAfterUnderscore = lcCountry.substring(underscore + 1);

                            if (languageEquals && countryNameAfterUnderscore.equals(preferedCountryName)){
                                // A later exact match also goes to index 0 and pushes earlier ones
                                // back. With en_gb then en_us in the file on an en-US device,
                                // en_gb goes to 0, then en_us goes to 0, giving en_us, en_gb.
                                entries.add(0, lentry);
                                bFound = true;
                            } else if (languageEquals) {
                                if (bFound){
                                    // Index 1 keeps the exact match in first place; each
                                    // successive language-only match also lands at index 1, so
                                    // these entries end up in reverse file order.
                                    entries.add(1, lentry);
                                } else {
                                    entries.add(0, lentry);
                                }
                            } else {
                                entries.add(lentry);
                            }
                        } else if (lcCountry.equals(preferedLanguageName)) {
                            if (bFound){
                                entries.add(1, lentry);
                            } else {
                                entries.add(0, lentry);
                            }
                        } else {
                            entries.add(lentry);
                        }
                    }
                } catch (Exception ex){
                }
            }
        } catch (Exception err){
        }

        return entries;
    }

    /**
     * After reordering, the first entry is the device's closest match; a null or empty list gives
     * 0.
     */
    public static int getDefaultCatalogId() {
        List<LocaleEntry> catalogs = loadCatalogs(false);
        return (catalogs != null && catalogs.size() > 0)
                ? catalogs.get(0).getId()
                : 0;
    }

    /**
     * Passes the full asset's list straight through, so callers must handle a null result.
     */
    public static List<LocaleEntry> loadFullCatalogs() {
        return loadCatalogs(true);
    }
}
