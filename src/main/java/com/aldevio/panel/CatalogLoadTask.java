/*
 * Resolves the catalog locale off the UI thread, then starts SitesLoadTask with the same host and
 * loading view. The locale comes from AppSettings, or from the ServiceHub status provider when the
 * setting is 0, and is written back to AppSettings so later runs reuse it.
 */
package com.aldevio.panel;

import com.aldevio.data.AppSettings;
import com.aldevio.service.ServiceHub;
import com.aldevio.ui.AsyncLoadTask;
import com.aldevio.ui.LoadingView;
import com.aldevio.util.AssetFileUtils;

class CatalogLoadTask extends AsyncLoadTask {
    /**
     * Host passed on to the SitesLoadTask started when this task finishes.
     */
    final CatalogHost host;

    public CatalogLoadTask(CatalogHost host, LoadingView loadingView) {
        super(loadingView);
        this.host = host;
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        int localeId = AppSettings.getInstance2().getLocaleId();
        // A stored value of 0 means no locale has been set.
        if(localeId == 0) localeId = ServiceHub.getInstance().getStatusProvider().getLocaleId();
        // fall back to the default locale when none is set or its catalog asset is missing
        if(localeId == 0 || !AssetFileUtils.assetExists("json/l_" + localeId + ".json")) {
            localeId = 119;
        }

        // Stored even when unchanged; a stored id whose json/l_<id>.json asset is missing is
        // replaced here by the fallback id.
        AppSettings.getInstance2().setLocaleId(localeId);
        // onPostExecute checks for this same constant, and this method returns nothing else, so
        // the sites load always follows.
        return 2147483136;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The base class's post-execute handling runs before the next task is chained.
        super.onPostExecute(result);
        if(result == 2147483136) {
            (new SitesLoadTask(this.host, this.host.loadingView)).execute(0);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
