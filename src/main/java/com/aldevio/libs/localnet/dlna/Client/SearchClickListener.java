/*
 * Toggles device search from the activity's button: either stops it, or shows a toast, starts it
 * and refreshes the list at once, then relabels the button from the controller's new state.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.view.View;

import com.aldevio.core.BaseApplication;
import com.aldevio.libs.localnet.R;

class SearchClickListener implements View.OnClickListener {
	
	final DevicesActivity activity;
	
	SearchClickListener(DevicesActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		if(DeviceController.getInstance().isSearching()){
			activity.stopSearch();
		} else {
			BaseApplication.showToast(R.string.startSearchDevice);
			activity.startSearch();

			activity.refreshDevices();
		}
		activity.updateSearchButton();
	}
}
