/*
 * Plain holder for an id, address and title, with public fields and matching getters.
 */
package com.aldevio.core.model;

import com.aldevio.data.AppConstants;

/**
 * One stored address: a tab, a history entry or a favourite, as BrowserDatabase returns it.
 */
public class WebUrl {
    /**
     * Stays AppConstants.NO_ID unless the three-argument constructor or a caller sets it.
     */
    public long id = AppConstants.NO_ID;
    public String url;
    public String title;

    public WebUrl() {
    }

    public WebUrl(long id, String url, String title) {
        this.id = id;
        this.url = url;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
