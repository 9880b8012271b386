/*
 * Event subscriber that starts SitesLoadTask with the host's loading view when the event data is
 * Boolean.TRUE; null, false or any other value does nothing.
 */
package com.aldevio.panel;

import com.aldevio.eventbus.EventSubscriber;

/**
 * Reloads the catalog when "weblocale chagned" reports that another locale was picked.
 */
class LocaleChangedListener implements EventSubscriber {
    final CatalogHost host;

    LocaleChangedListener(CatalogHost host) {
        this.host = host;
    }

    @Override
    public void handle(Object data) {
        if (Boolean.TRUE.equals(data)) {
            new SitesLoadTask(host, host.loadingView).execute(0);
        }
    }
}
