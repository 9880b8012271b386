/*
 * Forwards WebView find results to whatever callback WebViewHelper.findCallback holds when they
 * arrive, and drops them once clearFind has set that field to null.
 */
package com.aldevio.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

@TargetApi(value = Build.VERSION_CODES.JELLY_BEAN)
final class FindResultListener implements WebView.FindListener {
    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        if(WebViewHelper.findCallback != null) {
            WebViewHelper.findCallback.onFindResult(activeMatchOrdinal, numberOfMatches, isDoneCounting);
        }

    }
}
