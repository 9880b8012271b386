/*
 * Draws a view into a half-size RGB_565 bitmap through a scaled canvas and writes the bitmap out
 * as PNG.
 */
package com.aldevio.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a PNG file.
 */
public class ScreenshotUtils {

    /**
     * Draws the view at half its size into path, replacing an older file. Does nothing when the
     * view has no size yet; throws when the file cannot be written.
     */
    public static void saveScreenshot(View view, String path) throws IOException {
        // The halving is integer division: a 1081 by 1921 view gives 540 by 960, and a view under
        // 2 pixels in either direction gives 0 and is skipped.
        int width = view.getWidth() / 2;
        int height = view.getHeight() / 2;
        if (width <= 0 || height <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The 0.5 scale makes the full-size draw fit the half-size bitmap.
        canvas.scale(0.5f, 0.5f);
        view.draw(canvas);

        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
            // The bitmap's pixels are freed even when compress throws.
            bitmap.recycle();
        }
    }
}
