/*
 * Holds the four views of a locale row so that ListItemAdapter can rebind a recycled row without
 * searching its layout again. tipView is public and can be reached from outside the package.
 */
package com.aldevio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ListItemViewHolder {
    final ListItemAdapter adapter;

    public ListItemViewHolder(ListItemAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView logoView;
    TextView titleView;
    TextView summaryView;
    public TextView tipView;
}
