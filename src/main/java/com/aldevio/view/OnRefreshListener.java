package com.aldevio.view;

/**
 * 下拉刷新listener
 */
public interface OnRefreshListener {
    /**
     * Called by CustomListView when the header is released past its threshold; it stays
     * refreshing until onRefreshComplete is called.
     */
    void onRefresh();
}
