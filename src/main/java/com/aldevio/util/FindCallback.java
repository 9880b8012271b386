/*
 * Receives WebViewHelper find results; legacy searches pass the count first and -1 second.
 */
package com.aldevio.util;

public interface FindCallback {
    void onFindResult(int matchIndex, int matchCount, boolean isDone);
}
