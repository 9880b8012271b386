/*
 * Clears the stored history, then empties the adapter's copy of the rows and notifies it, so the
 * list matches the database while it is still showing.
 */
package com.aldevio.dialog;

import android.content.DialogInterface;

import com.aldevio.webview_core.BrowserDatabase;

/**
 * Empties the history; the dialog closes itself after the button.
 */
class HistoryClearListener implements DialogInterface.OnClickListener {
	final HistoryDialog dialog;
	HistoryClearListener(HistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		BrowserDatabase.getInstance().clearHistory();
		dialog.adapter.items.clear();
		dialog.adapter.notifyDataSetChanged();
	}
}
