package com.aldevio.view;

/**
 * 到底加载listener
 */
public interface OnLoadListener {
    /**
     * Called by CustomListView after the footer switches to its loading look; it stays loading
     * until onLoadMoreComplete is called.
     */
    void onLoadMore();
}
