/*
 * Holds process-wide state set once in onCreate: the application context under two names, a
 * main-looper Handler and the debug switch that gates log. checkForUpdates fetches a version
 * number on a background thread. It then posts an UpdatePrompt through that Handler, which builds
 * the dialog on the main thread over BaseActivity.current.
 */
package com.aldevio.core;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.aldevio.util.AppUtils;
import com.aldevio.webview_core.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseApplication extends Application {
    public static Context appContext;
    public static Context context;
    /**
     * Off by default, so log writes nothing until something sets it true.
     */
    public static boolean debug = false;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        handler = new Handler(Looper.getMainLooper());
    }

    public static Handler getHandler() {
        // Created lazily as well, so a caller running before onCreate still gets a main-looper
        // handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void log(String message) {
        if (debug) {
            Log.d("aldevio", String.valueOf(message));
        }
    }

    public static void showToast(int resId) {
        Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the update address (setting string_updateurl, else R.string.update_url) for the newest
     * versionCode and, when it is above the installed one, prompts the current activity. A failure
     * changes nothing.
     */
    public static void checkForUpdates() {
        // Reads appContext, so the check must start after onCreate has run.
        final Context ctx = appContext;
        final String address = com.aldevio.webview_core.AppSettings.getInstance()
                .getStringSetting("string_updateurl", ctx.getString(R.string.update_url));
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    // The first response line must be a bare integer. "42" against an installed
                    // versionCode of 41 posts the prompt, and 41 or lower does nothing. An empty
                    // body or any other text throws into the catch.
                    final int newest = Integer.parseInt(reader.readLine().trim());
                    reader.close();
                    int installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                    if (newest > installed) {
                        getHandler().post(new UpdatePrompt(address));
                    }
                } catch (Exception | Error e) {
                    log("update check failed: " + e);
                }
            }
        }.start();
    }

    static final class UpdatePrompt implements Runnable, DialogInterface.OnClickListener {
        private final String address;

        UpdatePrompt(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            // With no activity in front when this runs, the prompt is dropped, not retried.
            if (BaseActivity.current == null) return;
            new AlertDialog.Builder(BaseActivity.current)
                    .setTitle(R.string.soft_update_title)
                    .setMessage(R.string.soft_update_info)
                    .setPositiveButton(R.string.soft_update_updatebtn, this)
                    .setNegativeButton(R.string.soft_update_later, null)
                    .show();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AppUtils.openLink(address);
        }
    }
}
