/*
 * Handles the multi-screen client button. When the server setting is on, a dialog asks to stop it
 * first, with ConfirmDialogListener and CancelDialogListener as its buttons; otherwise
 * DevicesActivity opens at once.
 */
package com.aldevio.libs.localnet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.aldevio.analytics.Analytics;
import com.aldevio.libs.localnet.dlna.Client.DevicesActivity;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;

class ClientClickListener implements View.OnClickListener {

	final MultiScreenSettingHook owner;

	ClientClickListener(MultiScreenSettingHook owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Analytics.onEvent("Multi screen client");
		Context context = v.getContext();
		try {
			boolean enabled = ServerSettings.isServerEnabled();
			if(enabled){
				// Server and client cannot run together: offer to stop the server first
				new AlertDialog.Builder(context)
					.setTitle(R.string.tip)
					.setMessage(R.string.clientServerBothCloseServer)
					.setPositiveButton(R.string.common_ok, new ConfirmDialogListener(this, context))
					.setNegativeButton("返回", new CancelDialogListener(this))
					.show();
			} else {
				Intent intent = new Intent(context, DevicesActivity.class);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			// An exception from reading the setting, building the dialog or starting the activity
			// is shown as a long toast with its message.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
