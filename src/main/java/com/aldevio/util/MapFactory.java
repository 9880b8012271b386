/*
 * Creates an empty HashMap from Integer keys to SiteInfo lists, with the lint warning that
 * suggests SparseArray for Integer keys suppressed.
 */
package com.aldevio.util;

import android.annotation.SuppressLint;

import com.aldevio.data.model.SiteInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFactory {
    @SuppressLint("UseSparseArrays")
    public static Map<Integer,List<SiteInfo>> newSiteMap() {
        return new HashMap<>();
    }
}
