/*
 * Handles the multi-screen server button: logs an analytics event and shows a new
 * ServerSettingsDialog in the clicked view's context, creating a fresh dialog on every click.
 */
package com.aldevio.libs.localnet;

import android.view.View;

import com.aldevio.analytics.Analytics;
import com.aldevio.libs.localnet.dlna.server.ServerSettingsDialog;

class ServerClickListener implements View.OnClickListener {
	final MultiScreenSettingHook owner;
	
	ServerClickListener(MultiScreenSettingHook owner){
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View v) {
		Analytics.onEvent("Multi screen server");
		ServerSettingsDialog dialog = new ServerSettingsDialog();
		dialog.show(v.getContext());
	}
}
