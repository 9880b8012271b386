/*
 * Loads the site catalog for the saved locale and shows it in a CatalogHost's expandable list.
 * doInBackground fetches the JSON, adds a top-sites catalog at index 0 and finds the index of the
 * saved catalog id. onPostExecute hands catalogs and sites to the host adapter and expands that
 * group. A missing locale, missing or empty sites, or a JSON error yield the nothing-loaded code
 * and leave the list untouched.
 */
package com.aldevio.panel;

import com.aldevio.data.AppSettings;
import com.aldevio.service.ServiceHub;
import com.aldevio.ui.AsyncLoadTask;
import com.aldevio.ui.LoadingView;
import com.aldevio.util.ChannelInfo;
import com.aldevio.voicebrowserbase.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SitesLoadTask
        extends
        AsyncLoadTask
{
    int selectedIndex = 0;
    final CatalogHost owner;

    public SitesLoadTask(final CatalogHost host, final LoadingView view) {
        super(view);
        owner = host;
    }

    JSONObject sitesJson;

    // result codes: 2147483136 = data loaded, 2147483137 = nothing loaded
    @Override
    protected Integer doInBackground(Integer... params) {
        int lid = AppSettings.getInstance2().getLocaleId();
        if (lid == 0) {
            return (2147483137);
        }

        // The host's locale id is updated before the fetch, even if no sites come back.
        owner.localeId = lid;
        sitesJson = ServiceHub.getInstance().getInfoProvider().getSitesJson(lid);

        try {
            JSONArray sitesList = null;
            if (sitesJson != null) {
                sitesList = sitesJson.optJSONArray("sites");
            }
            if (sitesList == null || sitesList.length() <= 0) {
                return (2147483137);
            }

            if (lid == 2 && ChannelInfo.getChannel().equals("znds")) {
                JSONObject fixedSite = new JSONObject();
                fixedSite.put("id", 0);
                fixedSite.put("site", "znds.com");
                fixedSite.put("title", "\u5f53\u8d1d\u5e02\u573a");
                fixedSite.put("crank", 0);
                // JSONArray.put at an existing index replaces that element, so for locale 2 on the
                // matching channel the fixed entry takes the first site's place.
                sitesList.put(0, fixedSite);
            }
            
            JSONArray catalogsList = sitesJson.optJSONArray("catalogs");
            if (catalogsList == null) {
                JSONArray newCatalogs = new JSONArray();
                // Stored back into sitesJson so onPostExecute finds the same array.
                sitesJson.put("catalogs", newCatalogs);
                catalogsList = newCatalogs;
            }

            JSONObject topSite = new JSONObject();
            topSite.put("id", -2);
            topSite.put("title", owner.context.getResources()
                    .getString(
                            R.string.voicebrowser_catalog_topsites));
            // Index 0 is replaced, or filled when the array was empty.
            catalogsList.put(0, topSite);

            int searchId = AppSettings.getInstance2().getCatalogId();
            if (searchId != 0) {

                int catsCount = catalogsList.length();
                // optInt gives 0 for a missing id. Example: catalogs [top -2, 7, 9] with saved id
                // 9 give selectedIndex 2; with no match it stays 0, the top-sites group.
                for (int i = 0; i < catsCount; ++i) {
                    JSONObject cat = catalogsList.optJSONObject(i);
                    if (cat != null) {
                        int id = cat.optInt("id");
                        if (id == searchId) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            return (2147483137);
        }

        return (2147483136);
    }

    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);

        if (result == 2147483136) {
            final JSONArray catalogsList = sitesJson.optJSONArray("catalogs");
            if (catalogsList != null) {
                owner.adapter.setData(catalogsList, sitesJson.optJSONArray("sites"));
                owner.adapter.notifyDataSetChanged();
                // The bounds check keeps expandGroup within the catalogs shown.
                if (selectedIndex >= 0 && selectedIndex < catalogsList.length())
                    owner.listView.expandGroup(selectedIndex);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
