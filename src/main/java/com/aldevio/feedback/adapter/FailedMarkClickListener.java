/*
 * Passes a tap on a message's failed mark to ReplyAdapter's callback, which it reads at tap time.
 */
package com.aldevio.feedback.adapter;

import android.view.View;

class FailedMarkClickListener implements View.OnClickListener {
	final ReplyAdapter adapter;

	FailedMarkClickListener(ReplyAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.callback.onItemAction();
	}
}
