/*
 * Uses CustomListView's package-private footerState as the load-more guard, so clicks stay ignored
 * until footerState changes away from 1.
 */
package com.aldevio.view;

import android.view.View;

/**
 * Footer click: starts a load-more unless one is already running.
 */
class LoadMoreClickListener implements View.OnClickListener {
    final CustomListView listView;

    LoadMoreClickListener(CustomListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        if (listView.footerState != 1) {
            listView.footerState = 1;
            listView.notifyLoadMore();
        }
    }
}
