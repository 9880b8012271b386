/*
 * ImageLoader's per-request hook; path and tag come back as given, so one callback can serve many
 * requests.
 */
package com.aldevio.util;

import android.graphics.Bitmap;

/**
 * Called on the main thread when ImageLoader finishes; the bitmap is null when loading failed.
 */
public interface ImageCallback {
    void onBitmapLoaded(Bitmap bitmap, String path, Object tag);
}
