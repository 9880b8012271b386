/*
 * Loads locale entries from the status provider and, when any come back, appends them to the
 * fragment's items and refreshes its adapter.
 */
package com.aldevio.panel;

import com.aldevio.model.LocaleEntry;
import com.aldevio.service.ServiceHub;
import com.aldevio.ui.AsyncLoadTask;
import com.aldevio.ui.LoadingView;

import java.util.List;

class NewsLoadTask
        extends AsyncLoadTask
{
    final NewsFragment owner;
    List<LocaleEntry> loadedItems = null;

    public NewsLoadTask(final NewsFragment list, final LoadingView view) {
        super(view);
        owner = list;
    }

    // result codes: 2147483136 = data loaded, 2147483137 = nothing loaded
    @Override
    protected Integer doInBackground(Integer... params) {
        loadedItems = ServiceHub.getInstance().getStatusProvider().getLocales();
        // A null or empty result maps to the nothing-loaded code, which leaves the list unchanged.
        if (loadedItems != null && loadedItems.size() > 0) {
            return (2147483136);
        } else {
            return (2147483137);
        }
    }

    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);

        // Appends rather than replaces, so running the task twice lists entries twice.
        if (result == 2147483136) {
            owner.items.addAll(loadedItems);
            owner.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
