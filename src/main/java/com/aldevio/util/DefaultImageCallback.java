/*
 * Shows a loaded bitmap in the ImageView passed as the tag, as ViewUtils.loadImageUrl passes it; a
 * null bitmap leaves the view unchanged.
 */
package com.aldevio.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class DefaultImageCallback implements ImageCallback {
    @Override
    public void onBitmapLoaded(Bitmap bitmap, String path, Object tag) {
        if (null != bitmap) {
            ((ImageView) tag).setImageBitmap(bitmap);
        }
    }
}
