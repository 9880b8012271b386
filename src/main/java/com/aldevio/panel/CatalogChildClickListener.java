/*
 * Handles a tap on a site row in the expandable catalog list. It fetches the site's JSON object
 * from the host's adapter and makes the tapped row's group the current catalog in AppSettings. It
 * then posts on the EventBus whether that catalog changed, and applies the site to AppConfig when
 * its id differs from the current site id. Last, it opens the site's address in a tab through
 * TabManager.
 */
package com.aldevio.panel;

import android.view.View;
import android.widget.ExpandableListView;

import com.aldevio.data.AppConfig;
import com.aldevio.data.AppSettings;
import com.aldevio.eventbus.EventBus;
import com.pelrevan.TabManager;

import org.json.JSONObject;

class CatalogChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Host whose adapter maps group and child positions to catalog groups and site objects.
     */
    final CatalogHost host;

    CatalogChildClickListener(CatalogHost host) {
        this.host = host;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        boolean handled = true;
        boolean catalogChanged = false;
        // A null object, meaning no site at this position, makes the method return false and
        // leaves the click to the list's default handling.
        JSONObject site = this.host.adapter.getChildObject(groupPosition, childPosition);
        if(site == null) {
            handled = false;
        } else {
            // The adapter's long group id is narrowed to int because the stored catalog id is an
            // int.
            int groupId = (int)this.host.adapter.getGroupId(groupPosition);
            if(groupId != AppSettings.getInstance2().getCatalogId()) {
                AppSettings.getInstance2().setCatalogId(groupId);
                catalogChanged = true;
            }

            // Posted on every handled tap, not only on a change; subscribers read the Boolean to
            // tell whether the catalog switched.
            EventBus.getInstance().postAsync("webcatalog chagned", Boolean.valueOf(catalogChanged));
            // The id parameter is reused to hold the current site id from AppConfig, and
            // applyConfig runs only when the tapped site's "id" differs from it, so tapping the
            // current site again does not reapply it.
            id = AppConfig.getInstance().getSiteId();
            if(site.optInt("id") != id) {
                AppConfig.getInstance().applyConfig(site);
            }

            String url = "http://www." + site.optString("site", "");
            TabManager.getInstance().loadUrl(url, site.optString("title", ""));
        }

        return handled;
    }
}
