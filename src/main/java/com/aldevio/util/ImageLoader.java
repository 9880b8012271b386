/*
 * Resolves an image path to a Bitmap. The memory cache is checked on the caller's thread; on a
 * miss a pool thread runs load, which decodes a local file or the PNG saved for a web address,
 * downloading and saving that PNG first when it is absent. LoadTask posts a DeliverTask to
 * BaseApplication's handler, which calls the ImageCallback with the request's path and tag.
 */
package com.aldevio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.aldevio.core.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes images off the main thread and hands them back on it. Web images (favicons) are kept in
 * memory and on disk under "imagecache"; local files (screenshots) are read afresh each time,
 * since they are rewritten in place.
 */
public class ImageLoader {
    private static ImageLoader instance;

    /**
     * At most three loads run at once; further tasks wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * With no sizeOf override the LruCache counts entries, so it holds up to 64 bitmaps of any
     * size.
     */
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(64);

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * path is an http(s) address or a file path. The callback gets the tag back unchanged.
     */
    public void loadImage(String path, ImageCallback callback, Object tag) {
        // A hit calls back before loadImage returns, on the caller's thread; a miss calls back
        // later through the handler.
        Bitmap cached = memoryCache.get(path);
        if (cached != null) {
            callback.onBitmapLoaded(cached, path, tag);
            return;
        }
        executor.execute(new LoadTask(this, path, callback, tag));
    }

    /**
     * Forgets the web images, in memory and on disk.
     */
    public void clearCache() {
        memoryCache.evictAll();
        FileUtils.deleteContents(getCacheDir());
    }

    File getCacheDir() {
        return new File(FileUtils.getFilePath("imagecache"));
    }

    Bitmap load(String path) throws Exception {
        if (!path.startsWith("http:") && !path.startsWith("https:")) {
            return BitmapFactory.decodeFile(path.startsWith("file://") ? path.substring(7) : path);
        }

        // The disk name is the address's String.hashCode in hex: a hash of 255 gives "ff.png", and
        // a hash of -1 gives "ffffffff.png".
        File file = new File(getCacheDir(), Integer.toHexString(path.hashCode()) + ".png");
        // A missing or unreadable file decodes to null, which sends control to the download.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
                conn.disconnect();
            }
            // A body that is not an image decodes to null and is neither saved nor cached.
            if (bitmap != null) {
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
            }
        }
        if (bitmap != null) {
            memoryCache.put(path, bitmap);
        }
        return bitmap;
    }

    static final class LoadTask implements Runnable {
        final ImageLoader owner;
        final String path;
        final ImageCallback callback;
        final Object tag;

        LoadTask(ImageLoader owner, String path, ImageCallback callback, Object tag) {
            this.owner = owner;
            this.path = path;
            this.callback = callback;
            this.tag = tag;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            try {
                // Any failure is logged and still delivered as a null bitmap, so the callback runs
                // for every request.
                bitmap = owner.load(path);
            } catch (Exception e) {
                BaseApplication.log("image load failed: " + path + " " + e);
            }
            BaseApplication.getHandler().post(new DeliverTask(this, bitmap));
        }
    }

    static final class DeliverTask implements Runnable {
        final LoadTask task;
        final Bitmap bitmap;

        DeliverTask(LoadTask task, Bitmap bitmap) {
            this.task = task;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            task.callback.onBitmapLoaded(bitmap, task.path, task.tag);
        }
    }
}
