/*
 * Opens ProxySettingView's proxy choice dialog when the line describing the current proxy is
 * tapped.
 */
package com.aldevio.view;

import android.view.View;

class ProxyLine2ClickListener implements View.OnClickListener {

    final ProxySettingView owner;

    ProxyLine2ClickListener(ProxySettingView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showProxyDialog();
    }

}
