/*
 * Caches the name text view of one device list row.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.widget.TextView;

class ViewHolder {
	TextView nameView;
}
