/*
 * Builds the list of search engines from string-array resources, looking up each engine's own
 * array by the name listed in search_engines.
 */
package com.pelrevan.core.search;

import android.content.Context;
import android.content.res.Resources;

import com.aldevio.voicebrowserbase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the engines named in the search_engines array. Each name is the name of another array
 * holding the engine's display name, results address and encoding, in that order.
 */
public class SearchEngineRegistry {

    /**
     * In the order of search_engines; read afresh on each call.
     */
    public static List<SearchEngine> getEngines(Context context) {
        Resources res = context.getResources();
        List<SearchEngine> engines = new ArrayList<SearchEngine>();
        for (String name : res.getStringArray(R.array.search_engines)) {
            int id = res.getIdentifier(name, "array", context.getPackageName());
            // getIdentifier returns 0 for a name with no matching array, so that entry is skipped
            // instead of failing.
            if (id != 0) {
                String[] data = res.getStringArray(id);
                // Items 0, 1 and 2 are read directly, so each engine array needs at least three.
                engines.add(new SearchEngine(data[0], data[1], data[2]));
            }
        }
        return engines;
    }
}
