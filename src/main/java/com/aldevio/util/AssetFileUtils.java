/*
 * Static helpers for app assets and storage paths, all going through BaseApplication.context
 * except readAssetText, which takes a Resources argument. Asset reads and copies report failure as
 * false or null instead of throwing, while copyFile throws IOException to its caller.
 * getPicturesDirPath caches its result in a static field, and resolveImagePath builds its paths on
 * that directory.
 */
package com.aldevio.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;

import com.aldevio.core.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileUtils {
    /**
     * Set by the first getPicturesDirPath call that finds a directory; while it stays null, each
     * call repeats the lookup.
     */
    private static String cachedPicturesDir = null;

    /**
     * Opens the asset and closes it at once; any exception, such as a missing file, yields false.
     */
    public static Boolean assetExists(String filepath) {
        Boolean exists = false;
        try {
            AssetManager manager = BaseApplication.context.getResources().getAssets();
            InputStream src = manager.open(filepath);
            if (src != null) {
                exists = true;
                src.close();
            }
        } catch (Exception e) {
        }

        return exists;
    }

    /**
     * Returns true only after the whole asset has been written; an IOException gives false and is
     * printed only when BaseApplication.debug is set.
     */
    public static Boolean copyAssetToFile(String assetPath, File dstFile) {
        Boolean copied = false;
        try {
            AssetManager manager = BaseApplication.context.getResources().getAssets();
            InputStream inputStream = manager.open(assetPath);
            File parentDir = dstFile.getParentFile();
            // Creates missing parent folders so the FileOutputStream can open the destination.
            if (parentDir != null) {
                parentDir.mkdirs();
            }

            FileOutputStream fos = new FileOutputStream(dstFile);
            int len = 0;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // Output is flushed after each chunk of up to 1024 bytes.
                fos.flush();
            }
            inputStream.close();
            fos.close();
            copied = true;
        } catch (IOException e) {
            if (BaseApplication.debug) {
                e.printStackTrace();
            }
        }

        return copied;
    }

    /**
     * Prefers the external cache directory and falls back to the internal cache; null when the
     * context is null or neither directory is available, and the result is not cached, unlike the
     * pictures path.
     */
    public static String getCacheDirPath() {
        String dirPath = null;
        Context ctx = BaseApplication.context;

        if (ctx != null) {

            File cacheDir = ctx.getExternalCacheDir();
            if (cacheDir != null) {
                dirPath = cacheDir.getAbsolutePath();
            }

            if (null == dirPath) {
                cacheDir = ctx.getCacheDir();
                if (cacheDir != null) {
                    dirPath = cacheDir.getAbsolutePath();
                }
            }
        }

        return dirPath;
    }

    /**
     * Reads as many bytes as available() reports in a single read call and decodes them as UTF-8;
     * zero available bytes give "", and any exception gives null.
     */
    public static String readAssetText(Resources resources, String path) {
        String result = null;

        try {
            InputStream input = resources.getAssets().open(path);
            if (input != null) {
                int size = input.available();
                if (size == 0) {
                    result = "";
                } else {
                    byte[] array = new byte[size];
                    input.read(array);
                    result = new String(array, "UTF-8");
                }
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * A missing source file returns silently without creating the destination.
     */
    public static void copyFile(String oldPath, String newPath) throws IOException {

        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return;
        }

        InputStream inStream = new FileInputStream(oldPath);
        FileOutputStream fs = new FileOutputStream(newPath);
        byte[] buffer = new byte[1024];
        int length;
        int bytesum = 0;
        while ((length = inStream.read(buffer)) != -1) {
            bytesum += length;
            // Prints the running byte total after each chunk, e.g. 1024, 2048 and then 2500 for a
            // 2500-byte file.
            System.out.println(bytesum);
            fs.write(buffer, 0, length);
        }
        inStream.close();
        fs.close();
    }

    /**
     * Prefers the app's external Pictures directory and falls back to the internal files
     * directory.
     */
    public static String getPicturesDirPath() {
        if (cachedPicturesDir != null) {
            return cachedPicturesDir;
        }

        Context ctx = BaseApplication.context;

        if (ctx != null) {

            File dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir != null) {
                cachedPicturesDir = dir.getAbsolutePath();
            }

            if (cachedPicturesDir == null) {
                dir = ctx.getFilesDir();
                if (dir != null) {
                    cachedPicturesDir = dir.getAbsolutePath();
                }
            }
        }

        return cachedPicturesDir;
    }

    public static String readAssetFromApp(String path) {

        // Uses the application context's resources, with the same null and empty results as
        // readAssetText.
        return readAssetText(BaseApplication.context.getResources(), path);
    }

    /**
     * Null or empty input returns the pictures dir. A leading "/" is used as an absolute path.
     * Otherwise everything up to the first "/" is dropped and the rest is appended to the pictures
     * dir after a separator; e.g. "a/b/c.png" appends "/b/c.png". A trailing-only "/" such as
     * "img/" appends "/empty.png".
     */
    public static String resolveImagePath(String imgPath) {
        String finalImagePath = getPicturesDirPath();

        if (null != imgPath && imgPath.length() > 0) {
            int index = imgPath.indexOf('/');
            if (index == 0) {
                finalImagePath = imgPath;
            } else {
                if (index > 0) {
                    if (index < imgPath.length() - 1) {
                        imgPath = imgPath.substring(index+1);
                    }else{
                        imgPath = "empty.png";
                    }
                }
                // With no slash (index -1) the whole name is appended, e.g. "c.png" becomes the
                // pictures dir plus "/c.png".
                finalImagePath += File.separator + imgPath;
            }
        }

        return finalImagePath;
    }
}
