/*
 * Dismisses its MultiWindowDialog whenever the hosted fragment calls onRefresh.
 */
package com.aldevio.dialog;

import com.aldevio.listener.RefreshListener;

class TabChosenListener implements RefreshListener {
	final MultiWindowDialog dialog;
	TabChosenListener(MultiWindowDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onRefresh() {
		dialog.dismiss();
	}
}
