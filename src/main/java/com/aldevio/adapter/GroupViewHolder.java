/*
 * Caches a group row's title, count label, arrow and logo views so that
 * CatalogTreeAdapter.getGroupView can rebind a recycled row without searching it again.
 */
package com.aldevio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
    final CatalogTreeAdapter adapter;

    GroupViewHolder(CatalogTreeAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleView;
    TextView tipView;
    ImageView indicatorView;
    ImageView logoView;
}
