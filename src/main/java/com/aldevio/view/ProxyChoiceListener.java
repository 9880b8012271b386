/*
 * Closes the proxy choice dialog on a pick and passes the picked row index to
 * ProxySettingView.setProxyChoice, which applies and saves it.
 */
package com.aldevio.view;

import android.content.DialogInterface;

class ProxyChoiceListener implements DialogInterface.OnClickListener {

    final ProxySettingView owner;

    ProxyChoiceListener(ProxySettingView owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.setProxyChoice(which);
    }
}
