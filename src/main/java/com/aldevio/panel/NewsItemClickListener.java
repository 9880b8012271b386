/*
 * On a row click, saves the chosen locale id when it differs from the stored one, dispatches
 * "weblocale chagned" with whether it changed, then notifies the fragment's refresh listener.
 */
package com.aldevio.panel;

import android.view.View;
import android.widget.AdapterView;

import com.aldevio.data.AppSettings;
import com.aldevio.eventbus.EventBus;
import com.aldevio.model.LocaleEntry;

class NewsItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NewsFragment owner;
    NewsItemClickListener(final NewsFragment fragment) { owner = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
        // the list has one header row before the items
        final LocaleEntry catalog = owner.items.get(index - 1);
        boolean changed = true;
        // Example: with stored id 3, a click on entry 5 saves 5 and dispatches true; clicking
        // entry 3 dispatches false.
        if (catalog.getId() == AppSettings.getInstance2().getLocaleId()) {
            changed = false;
        } else {
            AppSettings.getInstance2().setLocaleId(catalog.getId());
        }
        EventBus.getInstance().dispatch("weblocale chagned", changed);
        
        if (owner.refreshListener != null) {
            owner.refreshListener.onRefresh();
        }
        
    }
}
