/*
 * Carries a URL from the network thread to the main thread, where run hands it to TabManager.
 */
package com.aldevio.libs.localnet.dlna.Service;

import com.pelrevan.TabManager;

class OpenUrlRunnable implements Runnable {

	final String url;

	OpenUrlRunnable(String url) {
		this.url = url;
	}

	@Override
	public void run() {
		// Loads it in the current tab; the browser follows through Url_Change.
		TabManager.getInstance().loadUrl(url, "");
	}
}
