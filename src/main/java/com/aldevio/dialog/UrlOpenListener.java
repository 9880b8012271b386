/*
 * Looks up the tapped row by its position in the adapter's copy, then loads its address and title
 * in the current tab through TabManager.
 */
package com.aldevio.dialog;

import android.content.DialogInterface;

import com.aldevio.core.model.WebUrl;
import com.pelrevan.TabManager;

/**
 * Opens the tapped page in the current tab; the list dialog closes itself after the tap.
 */
class UrlOpenListener implements DialogInterface.OnClickListener {
	final UrlListAdapter adapter;
	UrlOpenListener(UrlListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		WebUrl item = adapter.getItem(which);
		TabManager.getInstance().loadUrl(item.url, item.title);
	}
}
