/*
 * Binds to the main looper whatever thread builds it, and keeps its InputTextView for the work
 * posted to it.
 */
package com.aldevio.view;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the URL bar's deferred work (the voice result's choice dialog) on the main thread.
 */
class UrlHandler extends Handler {
    final InputTextView owner;
    UrlHandler(InputTextView owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }
}
