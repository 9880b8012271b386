/*
 * Single no-argument callback that panels call after changing what the browser shows.
 */
package com.aldevio.listener;

/**
 * Told when a panel has changed what the browser should show, e.g. a tab was chosen.
 */
public interface RefreshListener {
	void onRefresh();
}
