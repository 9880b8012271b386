/*
 * Selects the tapped device from the activity's filtered list, which also closes DevicesActivity;
 * pos matches the adapter's row order.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.view.View;
import android.widget.AdapterView;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
	
	final DevicesActivity activity;
	
	DeviceItemClickListener(DevicesActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		a.a.d.f device = activity.devices.get(pos);
		activity.selectDevice(device);
	}
}
