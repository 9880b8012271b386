/*
 * Builds the history list dialog from BrowserDatabase.getHistory with no remove listener, so rows
 * get no delete button. UrlOpenListener opens a tapped row, and HistoryClearListener, on the
 * neutral button, wipes everything.
 */
package com.aldevio.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.aldevio.webview_core.BrowserDatabase;
import com.aldevio.webview_core.R;

/**
 * Visited pages, newest first; tapping one opens it, the clear button empties the history.
 */
public class HistoryDialog extends DialogFragment {
	/**
	 * Package-visible so HistoryClearListener can empty its rows.
	 */
	UrlListAdapter adapter;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		adapter = new UrlListAdapter(getActivity(), BrowserDatabase.getInstance().getHistory(), null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.menuitem_history);
		builder.setAdapter(adapter, new UrlOpenListener(adapter));
		builder.setNeutralButton(R.string.common_clear, new HistoryClearListener(this));
		builder.setNegativeButton(R.string.common_close, null);
		return builder.create();
	}
}
