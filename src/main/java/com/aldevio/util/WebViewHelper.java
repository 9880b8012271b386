/*
 * Static helpers around a WebView and its activity: showing a page's custom view full screen, a
 * window overlay, clipboard copy, find-in-page, text zoom and downloads. Each feature checks
 * Build.VERSION.SDK_INT and uses the newer API when present, otherwise an older call or a method
 * reached by reflection. The static fields hold the state these calls share. fullScreenView, its
 * container and its callback tie enterFullScreen to exitFullScreen, and overlayView ties
 * setOverlay to removeOverlay. findCallback ties findInPage to FindResultListener, findNextMatch
 * and clearFind.
 */
package com.aldevio.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.aldevio.webview_core.R;
import com.pelrevan.WebViewManager;

import java.lang.reflect.Method;

public class WebViewHelper {
    /**
     * Non-null only after a successful addView; removeOverlay clears it.
     */
    private static View overlayView = null;

    /**
     * Typed as Object and created only inside the Jelly Bean method setFindListener; one instance
     * is shared by every web view.
     */
    static Object findListener = null;
    /**
     * Set by findInPage, read by FindResultListener and findAllLegacy, and nulled by clearFind;
     * findNextMatch does nothing while it is null.
     */
    static FindCallback findCallback = null;
    /**
     * Non-null exactly while full screen is active; isFullScreen and setUiVisibility read it.
     */
    private static View fullScreenView = null;
    /**
     * Activity orientation captured on entry and restored on exit.
     */
    private static int savedOrientation = 0;
    private static FullScreenContainer fullScreenContainer = null;
    private static WebChromeClient.CustomViewCallback customViewCallback = null;
    /**
     * The same MATCH_PARENT params serve both the custom view inside its container and the
     * container inside the decor view.
     */
    private static final FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


    public static void exitFullScreen(Activity activity, WebView webview) {
        // The web view is made visible even when full screen was not active.
        webview.setVisibility(View.VISIBLE);
        if(fullScreenView != null) {
            // Must run before fullScreenView is cleared, because setUiVisibility applies its flags
            // to that view and does nothing when it is null.
            setSystemUiHidden(false);
            FrameLayout decor = (FrameLayout)activity.getWindow().getDecorView();
            decor.removeView(fullScreenContainer);
            fullScreenContainer = null;
            fullScreenView = null;
            // Tells the WebChromeClient that its custom view was dismissed.
            customViewCallback.onCustomViewHidden();
            activity.setRequestedOrientation(savedOrientation);
        }
    }

    public static void enterFullScreen(Activity activity, WebView webview, View view, int orientation, WebChromeClient.CustomViewCallback callback) {
        // Acts as a toggle: while a view is already shown, this call exits full screen and the new
        // view is not shown.
        if(fullScreenView != null) {
            exitFullScreen(activity, webview);
        } else {
            // Saved before the requested orientation changes at the end, so exit can restore it.
            savedOrientation = activity.getRequestedOrientation();
            // The decor view is cast to FrameLayout so the container can cover the whole window.
            FrameLayout decorView = (FrameLayout)activity.getWindow().getDecorView();
            fullScreenContainer = new FullScreenContainer(activity);
            fullScreenContainer.addView(view, containerParams);
            decorView.addView(fullScreenContainer, containerParams);
            fullScreenView = view;
            // Runs after fullScreenView is set, since setUiVisibility needs that view.
            setSystemUiHidden(true);
            webview.setVisibility(View.INVISIBLE);
            customViewCallback = callback;
            activity.setRequestedOrientation(orientation);
        }
    }

    @TargetApi(value = Build.VERSION_CODES.HONEYCOMB)
    private static void configureDownloadRequest(DownloadManager.Request request) {
        // The finished file is offered to the media scanner, and the notification stays visible
        // during and after the download.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    }

    public static void removeOverlay(Context context) {
        if(overlayView != null) {
            // Uses the application context's window manager, as setOverlay does, so the view is
            // removed from the manager that added it.
            WindowManager windowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    public static void copyText(Context context, String text, String label) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyToClipboard(context, text, label);
        } else {
            // Before Honeycomb nothing is copied; only a notice string is toasted, and text and
            // label go unused.
            showCopyFallbackToast(context, text, label);
        }

    }

    public static void setOverlay(Context context, boolean show) {
        // Every exception in this method is ignored, so the caller gets no signal when the overlay
        // fails.
        try {
            // Params are rebuilt on every call; the window takes neither focus nor touches, so
            // input goes to whatever lies underneath.
            LayoutParams params = new LayoutParams(LayoutParams.TYPE_SYSTEM_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            WindowManager windowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if(show) {
                if(overlayView == null) {
                    // Kept only once added, so a failed add leaves nothing for removeOverlay.
                    View view = new View(context);
                    ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(viewParams);
                    view.setBackgroundColor(-1728053248);
                    windowManager.addView(view, params);
                    overlayView = view;
                } else {
                    // An overlay that is already shown gets its color and layout applied again
                    // instead of a second view being added.
                    overlayView.setBackgroundColor(-1728053248);
                    windowManager.updateViewLayout(overlayView, params);
                }
            } else if(overlayView != null) {
                // Hiding keeps the view attached and only makes it transparent; removeOverlay is
                // the only call that detaches it.
                overlayView.setBackgroundColor(Color.TRANSPARENT);
                windowManager.updateViewLayout(overlayView, params);
            }
        } catch (Exception e) {
        }

    }

    public static void setFullscreenFlag(Window window, boolean fullscreen) {
        // Sets or clears only the FLAG_FULLSCREEN bit and keeps the other attribute flags, then
        // clears FLAG_LAYOUT_NO_LIMITS in either case.
        LayoutParams attrs = window.getAttributes();
        if (fullscreen) {
            attrs.flags |= LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(attrs);
        window.clearFlags(LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void clearFind(WebView webview) {
        // The callback is dropped first, so results still arriving through FindResultListener are
        // ignored.
        findCallback = null;
        if (null != webview) {
            webview.clearMatches();
        }
    }

    public static void setTextZoom(WebView webView, int zoom) {
        // zoom is a percentage: from Ice Cream Sandwich on, WebSettings takes it as is, and older
        // versions get it as a scale through reflection, e.g. 150 becomes 1.5.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            applyTextZoom(webView, zoom);
        } else {
            setZoomReflect(webView, zoom);
        }

    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN)
    private static void findAllAsync(WebView webView, String query) {
        // A null or empty query starts no search.
        if(webView != null && query != null && query.length() != 0) {
            webView.findAllAsync(query);
        }

    }

    public static void findInPage(WebView webView, String query, FindCallback callback) {
        // Stored before the search starts, so results delivered to FindResultListener find it.
        findCallback = callback;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setFindListener(webView);
            findAllAsync(webView, query);
        } else {
            findAllLegacy(webView, query);
        }

    }

    public static void findNextMatch(WebView webView, boolean forward) {
        // Needs a callback set by findInPage; after clearFind this does nothing.
        if(webView != null && findCallback != null) {
            webView.findNext(forward);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setFindIsUp(webView);
            }
        }

    }

    public static void downloadFile(String url, Context context) {
        try {
            Uri uri = Uri.parse(url);
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                configureDownloadRequest(request);
            }

            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // E.g. a URL ending in "report.pdf" gives extension pdf, MIME type application/pdf and
            // the file name report.pdf in the public Downloads directory.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
            // An unknown extension leaves the request without a MIME type.
            if(mimeType != null && mimeType.length() > 0) {
                request.setMimeType(mimeType);
            }

            String fileName = URLUtil.guessFileName(url, null, mimeType);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);
        } catch (Exception e) {
            // Any failure is shown as a short toast of the exception message.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private static void setSystemUiHidden(boolean hidden) {
        // Below Ice Cream Sandwich the system UI is left as it is.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setUiVisibility(hidden);
        }

    }

    public static boolean isFullScreen() {
        return fullScreenView != null;
    }

    private static void showCopyFallbackToast(Context context, String text, String label) {
        Toast.makeText(context, context.getString(R.string.tip_version_11), Toast.LENGTH_SHORT).show();
    }

    private static void setFindIsUp(WebView webView) {
        if(webView != null) {
            try {
                // setFindIsUp(boolean) is looked up by reflection, and any lookup or call failure
                // is ignored.
                Method method = WebView.class.getMethod("setFindIsUp", new Class[]{Boolean.TYPE});
                if(method != null) {
                    method.invoke(webView, new Object[]{true});
                }
            } catch (Exception e) {
            }
        }

    }

    private static void findAllLegacy(WebView webView, String query) {
        if(webView != null && query != null && query.length() != 0) {
            // findAll is synchronous and returns the match count, which is passed as the first
            // callback argument, with -1 and false for the others.
            int matchCount = webView.findAll(query);
            if(findCallback != null) {
                findCallback.onFindResult(matchCount, -1, false);
            }

            setFindIsUp(webView);
        }
    }

    private static void setZoomReflect(WebView webView, int zoom) {
        // The labeled break leaves the search after invoking the first method named
        // setNewZoomScale; if none exists, nothing happens.
        label31: {
            try {
                Method[] methods = WebView.class.getDeclaredMethods();
                int count = methods.length;

                for(int index = 0; index < count; ++index) {
                    Method method = methods[index];
                    if(method.getName().equals("setNewZoomScale")) {
                        method.setAccessible(true);
                        // Passes zoom as a fraction of 100, followed by two true flags.
                        method.invoke(webView, new Object[]{zoom / 100.0F, true, true});
                        break label31;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN)
    private static void setUiVisibility(boolean hidden) {
        if(fullScreenView != null) {
            // Hiding sets both the fullscreen and hide-navigation flags; showing restores the
            // visible flag.
            fullScreenView.setSystemUiVisibility(hidden ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_VISIBLE);
        }

    }

    @TargetApi(value = Build.VERSION_CODES.HONEYCOMB)
    private static void copyToClipboard(Context context, String text, String label) {
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain-text clip under the given label, followed by a confirmation toast.
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, context.getString(R.string.tip_clip_ok), Toast.LENGTH_SHORT).show();
    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN)
    private static void setFindListener(WebView webView) {
        if(findListener == null) {
            findListener = new FindResultListener();
        }

        // The WebViewManager entry under "searchlistener" records which web views already have the
        // shared listener, so each one gets it set only once.
        if(!WebViewManager.getInstance().hasWebViewForKey("searchlistener", webView)) {
            WebViewManager.getInstance().addWebViewForKey("searchlistener", webView);
            webView.setFindListener((WebView.FindListener)findListener);
        }

    }

    @TargetApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static void applyTextZoom(WebView webView, int zoom) {
        // 100 is the default text size percentage.
        webView.getSettings().setTextZoom(zoom);
    }
}
