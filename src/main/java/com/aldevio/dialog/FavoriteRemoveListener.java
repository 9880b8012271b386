/*
 * The tag is the WebUrl set by UrlListAdapter.getView. The database entry goes first, by address,
 * then the adapter's own copy, and notifyDataSetChanged redraws the list.
 */
package com.aldevio.dialog;

import android.view.View;

import com.aldevio.core.model.WebUrl;
import com.aldevio.webview_core.BrowserDatabase;

/**
 * Deletes the favourite whose row was tapped and drops its row.
 */
class FavoriteRemoveListener implements View.OnClickListener {
	final FavoriteDialog dialog;
	FavoriteRemoveListener(FavoriteDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		WebUrl item = (WebUrl) v.getTag();
		BrowserDatabase.getInstance().deleteFavorite(item.url);
		dialog.adapter.items.remove(item);
		dialog.adapter.notifyDataSetChanged();
	}
}
