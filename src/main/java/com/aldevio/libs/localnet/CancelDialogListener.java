/*
 * Negative button of the stop-server dialog from ClientClickListener; it only dismisses the
 * dialog, so the server stays on.
 */
package com.aldevio.libs.localnet;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final ClientClickListener owner;

	CancelDialogListener(ClientClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
