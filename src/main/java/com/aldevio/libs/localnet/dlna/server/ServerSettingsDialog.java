/*
 * Shows a dialog with one checkbox prefilled from ServerSettings. OK goes through ServerOkListener
 * to apply, which saves the box and then has LocalNetManager refresh the service. Cancel changes
 * nothing.
 */
package com.aldevio.libs.localnet.dlna.server;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.aldevio.libs.localnet.LocalNetManager;
import com.aldevio.libs.localnet.R;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;

/**
 * Turns the multi-screen server on or off; OK saves the choice and applies it.
 */
public class ServerSettingsDialog {

	/**
	 * Both fields are set in show so that apply, run later from the button, can reach the checkbox
	 * and the context; calling apply before show would find them null.
	 */
	Context context;
	CheckBox enableBox;

	public void show(Context context) {
		this.context = context;
		View view = View.inflate(context, R.layout.plugin_multiscreen_layout_server, null);
		enableBox = (CheckBox) view.findViewById(R.id.enable);
		enableBox.setChecked(ServerSettings.isServerEnabled());

		new AlertDialog.Builder(context)
			.setTitle(R.string.plugin_dlna_server)
			.setView(view)
			.setPositiveButton(R.string.common_ok, new ServerOkListener(this))
			.setNegativeButton(R.string.common_cancel, null)
			.show();
	}

	final void apply() {
		ServerSettings.setServerEnabled(enableBox.isChecked());
		LocalNetManager.refreshService(context);
	}
}
