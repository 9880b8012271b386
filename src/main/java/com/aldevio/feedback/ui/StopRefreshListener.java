/*
 * Swipe-to-refresh handler for senders that cannot refresh: it stops the spinner at once, so a
 * pull has no other effect.
 */
package com.aldevio.feedback.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class StopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final FeedbackPanel panel;

	StopRefreshListener(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onRefresh() {
		panel.refreshLayout.setRefreshing(false);
	}
}
