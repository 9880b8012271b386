/*
 * Positive button of the stop-server dialog: turns the server setting off, lets
 * LocalNetManager.refreshService act on it, then opens DevicesActivity, showing any exception as a
 * toast.
 */
package com.aldevio.libs.localnet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.aldevio.libs.localnet.dlna.Client.DevicesActivity;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final ClientClickListener owner;
	final Context context;

	ConfirmDialogListener(ClientClickListener owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		try {
			// Written before refreshService, which reads this setting to choose between starting
			// and stopping.
			ServerSettings.setServerEnabled(false);
			LocalNetManager.refreshService(context);
			
			Intent intent = new Intent(context, DevicesActivity.class);
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
