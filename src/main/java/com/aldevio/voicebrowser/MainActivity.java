package com.aldevio.voicebrowser;

import com.aldevio.webview_core.WebViewHasControlActivity;

/**
 * The launcher: the browser with its controls.
 */
public class MainActivity extends WebViewHasControlActivity {
}
