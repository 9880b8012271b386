/*
 * Shows each device in DevicesActivity's filtered list as one text row, labelled with its name and
 * the host and port from UpnpUtils. Row views are recycled, with a ViewHolder kept in each view's
 * tag.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevio.libs.localnet.R;
import com.aldevio.libs.localnet.dlna.util.UpnpUtils;

class DeviceListAdapter extends BaseAdapter {
	
	final DevicesActivity activity;
	
	DeviceListAdapter(DevicesActivity activity){
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return activity.devices == null ? 0 : activity.devices.size();
	}

	@Override
	public Object getItem(int pos) {
		return activity.devices != null ? activity.devices.get(pos) : null;
	}

	@Override
	public long getItemId(int pos) {
		// Ids are positions, so they shift whenever the list is rebuilt.
		return pos;
	}

	@Override
	public View getView(int pos, View rowView, ViewGroup parent) {
		ViewHolder holder;

		if (rowView == null) {
			rowView = View.inflate(activity.getApplicationContext(), R.layout.plugin_multiscreen_item_lv_main, null);

			holder = new ViewHolder();
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		// Looked up again on every bind, recycled rows included.
		holder.nameView = (TextView) rowView.findViewById(R.id.tv_name_item);

		a.a.d.f device = activity.devices.get(pos);
		String name = device.v();
		// A device with this exact name is labelled with the app's own name; the getHostAndPort result
		// follows after a space either way.
		if(name.equals("Voice webbrowser")){
			name = activity.getString(R.string.app_name);
		}
		name += " " + UpnpUtils.getHostAndPort(device);
		holder.nameView.setText(name);

		return rowView;
	}
}
