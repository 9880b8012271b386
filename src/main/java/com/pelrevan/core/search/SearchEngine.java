/*
 * Holds one engine's name, address template and character encoding, and fills the template with an
 * encoded query on demand.
 */
package com.pelrevan.core.search;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One entry of the search_engines resource: a display name and a results address in which
 * {searchTerms} stands for the encoded query.
 */
public class SearchEngine {
    private final String name;
    private final String searchUrl;
    private final String encoding;

    public SearchEngine(String name, String searchUrl, String encoding) {
        this.name = name;
        this.searchUrl = searchUrl;
        this.encoding = encoding;
    }

    public String getName() {
        return name;
    }

    /**
     * The query is URL-encoded in the engine's encoding, e.g. "a b" gives "a+b".
     */
    public String buildSearchUrl(String query) {
        String terms;
        try {
            terms = URLEncoder.encode(query, encoding);
        } catch (UnsupportedEncodingException e) {
            // An encoding name the platform does not support yields null rather than an exception.
            return null;
        }
        // replace swaps every occurrence; e.g. the template s?q={searchTerms} with "a&b" gives
        // s?q=a%26b, and a template without the placeholder comes back unchanged.
        return searchUrl.replace("{searchTerms}", terms);
    }
}
