/*
 * Builds a search URL from SearchEngineSelector.selectedEngine, falling back to a fixed web search
 * address with the Uri-encoded query when no engine is set or its URL is null or empty.
 */
package com.aldevio.util;

import android.net.Uri;

import com.pelrevan.SearchUrlBuilder;

final class SearchUrlProvider implements SearchUrlBuilder {
    @Override
    public String getSearchUrl(String query) {
        String url = null;
        if(SearchEngineSelector.selectedEngine != null) {
            url = SearchEngineSelector.selectedEngine.buildSearchUrl(query);
        }

        if(url == null || url.length() == 0) {
            url = "http://www.google.com/?q=" + Uri.encode(query);
        }

        return url;
    }
}
