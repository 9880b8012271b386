/*
 * Picks a search engine by its index in SearchEngineRegistry's list and stores it in
 * selectedEngine, which SearchUrlProvider reads each time it builds a URL.
 */
package com.aldevio.util;

import android.content.Context;

import com.pelrevan.SearchUrlBuilder;
import com.pelrevan.TabManager;
import com.pelrevan.core.search.SearchEngine;
import com.pelrevan.core.search.SearchEngineRegistry;

import java.util.List;

public class SearchEngineSelector {
    static SearchEngine selectedEngine = null;
    private static SearchUrlBuilder provider = new SearchUrlProvider();

    public static void selectEngine(int index, Context context) {
        List engines = SearchEngineRegistry.getEngines(context);
        // A null list or an out-of-range index leaves the selection unchanged.
        if(engines != null && index >= 0 && index < engines.size()) {
            SearchEngine engine = (SearchEngine)engines.get(index);
            // Engines are compared by reference, and TabManager receives the shared provider only
            // when the engine actually changes.
            if(engine != selectedEngine) {
                selectedEngine = engine;
                TabManager.getInstance().setSearchProvider(provider);
            }

        }
    }
}
