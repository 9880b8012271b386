/*
 * Builds the favourites list dialog from BrowserDatabase.getFavorites and wires one adapter to two
 * listeners. UrlOpenListener handles row taps. FavoriteRemoveListener reaches back through the
 * adapter field to update the list.
 */
package com.aldevio.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.aldevio.webview_core.BrowserDatabase;
import com.aldevio.webview_core.R;

/**
 * Saved favourites; tapping one opens it, its remove button deletes it.
 */
public class FavoriteDialog extends DialogFragment {
	/**
	 * Package-visible so FavoriteRemoveListener can edit its rows; replaced on every
	 * onCreateDialog.
	 */
	UrlListAdapter adapter;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		adapter = new UrlListAdapter(getActivity(), BrowserDatabase.getInstance().getFavorites(),
				new FavoriteRemoveListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.menuitem_bookmark);
		builder.setAdapter(adapter, new UrlOpenListener(adapter));
		builder.setNegativeButton(R.string.common_close, null);
		return builder.create();
	}
}
