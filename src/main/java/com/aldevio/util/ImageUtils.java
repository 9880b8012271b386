/*
 * The view travels as the request tag to the shared ViewUtils.imageCallback, so no per-view
 * callback is needed.
 */
package com.aldevio.util;

import android.widget.ImageView;

/**
 * Image helpers for views.
 */
public class ImageUtils {

    /**
     * Shows the image file in the view once it is decoded; a missing file leaves the view as it is.
     */
    public static void loadImage(ImageView view, String path) {
        ImageLoader.getInstance().loadImage(path, ViewUtils.imageCallback, view);
    }
}
