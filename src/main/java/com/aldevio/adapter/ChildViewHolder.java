/*
 * Caches a child row's name, icon, host and rank views so that CatalogTreeAdapter.getChildView can
 * rebind a recycled row without searching it again.
 */
package com.aldevio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChildViewHolder {
    final CatalogTreeAdapter adapter;

    ChildViewHolder(CatalogTreeAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameView;
    ImageView iconView;
    TextView stateView;
    TextView summaryView;
}
