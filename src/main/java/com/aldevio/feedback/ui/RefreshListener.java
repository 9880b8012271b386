/*
 * Swipe-to-refresh handler for refreshable senders: a pull calls refreshList, and the spinner
 * stops when PanelMessageListener next receives messages.
 */
package com.aldevio.feedback.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final FeedbackPanel panel;

	RefreshListener(FeedbackPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onRefresh() {
		panel.refreshList();
	}
}
