/*
 * Maps a dialog item click back to its string in the list given to the dialog, reports it, then
 * dismisses the dialog.
 */
package com.aldevio.panel;

import android.content.DialogInterface;

import java.util.List;

final class SingleChoiceListener implements DialogInterface.OnClickListener {
	final ChoiceCallback callback;
	final List items;
	SingleChoiceListener(final ChoiceCallback c, final List items1) { callback = c; items = items1; }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onChoice((String) items.get(which));
		dialog.dismiss();
	}
}
