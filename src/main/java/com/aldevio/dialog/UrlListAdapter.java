/*
 * Backs the favourites and history lists with its own copy of the WebUrl list. The dialogs'
 * listeners change that copy through the items field and call notifyDataSetChanged. Rows are
 * recycled through convertView, so getView resets the texts and the remove button on every call.
 */
package com.aldevio.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevio.core.model.WebUrl;
import com.aldevio.webview_core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of saved pages (title over address) on listview_browsersetting. The remove button shows
 * only when a remove listener is given; it carries its row's page as tag.
 */
class UrlListAdapter extends BaseAdapter {
	final List<WebUrl> items;
	private final LayoutInflater inflater;
	private final View.OnClickListener removeListener;

	UrlListAdapter(Context context, List<WebUrl> items, View.OnClickListener removeListener) {
		// A copy, since removing and clearing rows changes it.
		this.items = new ArrayList<WebUrl>(items);
		this.inflater = LayoutInflater.from(context);
		this.removeListener = removeListener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public WebUrl getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when rows are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = inflater.inflate(R.layout.listview_browsersetting, parent, false);
		}
		WebUrl item = items.get(position);
		((TextView) row.findViewById(R.id.listsetting_item_title)).setText(item.title);
		((TextView) row.findViewById(R.id.listsetting_item_info)).setText(item.url);
		View remove = row.findViewById(R.id.listsetting_item_delete);
		// removeListener is final, so an adapter's rows either always or never show the button,
		// and a recycled row never needs it shown again.
		if (removeListener != null) {
			// Retagged on every bind so a recycled row removes its current item, not the one it
			// showed before.
			remove.setTag(item);
			remove.setOnClickListener(removeListener);
		} else {
			remove.setVisibility(View.GONE);
		}
		return row;
	}
}
