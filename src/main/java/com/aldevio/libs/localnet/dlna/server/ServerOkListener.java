/*
 * Runs the settings dialog's apply when OK is pressed; the which value is ignored.
 */
package com.aldevio.libs.localnet.dlna.server;

import android.content.DialogInterface;

class ServerOkListener implements DialogInterface.OnClickListener {
	final ServerSettingsDialog owner;

	ServerOkListener(ServerSettingsDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.apply();
	}
}
