/*
 * Builds paths in the app's private storage from the application context, and empties directory
 * trees depth first. ImageLoader keeps its disk cache at getFilePath("imagecache") and clears it
 * with deleteContents.
 */
package com.aldevio.util;

import android.content.Context;

import com.aldevio.core.BaseApplication;

import java.io.File;

/**
 * Paths inside the app's private storage.
 */
public class FileUtils {

    /**
     * The name resolved in the app's files directory, e.g. "a.png" gives ".../files/a.png".
     */
    public static String getFilePath(String name) {
        return new File(BaseApplication.appContext.getFilesDir(), name).getPath();
    }

    /**
     * The WebView's application cache directory, created when missing.
     */
    public static String getAppCachePath() {
        return BaseApplication.appContext.getDir("appcache", Context.MODE_PRIVATE).getPath();
    }

    /**
     * Deletes the directory's files and subdirectories, keeping the directory itself.
     */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing path or a plain file, which is left alone.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // A directory is emptied before the delete below, since File.delete removes
                    // only empty directories.
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }
}
