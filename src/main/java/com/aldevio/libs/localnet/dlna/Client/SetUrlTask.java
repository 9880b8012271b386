/*
 * Sends a URL to the selected device on a background thread through its "SetUrl" action with a
 * "Url" argument. Nothing is sent without a selected device, without parameters, or when the
 * action is missing; the result is always null.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.os.AsyncTask;

final class SetUrlTask extends AsyncTask<String, Integer, String> {
	
	final DeviceController controller;
	
	SetUrlTask(DeviceController controller){
		this.controller = controller;
	}

	protected String setUrlInBackground(String... params) {
		a.a.d.f device = controller.selectedDevice;
		if (device == null || params == null || params.length == 0)
			return null;

		final String url = params[0];
		
		a.a.d.a_2 act = device.k("SetUrl");
		if (act != null) {
			act.a("Url", url);
			act.g();
		}
		
		return null;
	}
	
	@Override
	protected String doInBackground(String ... params) {
		return setUrlInBackground(params);
	}
}
