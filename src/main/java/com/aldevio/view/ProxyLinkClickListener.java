/*
 * Opens ProxySettingView's proxy choice dialog when the proxy setting row itself is tapped.
 */
package com.aldevio.view;

import android.view.View;

class ProxyLinkClickListener implements View.OnClickListener {

    final ProxySettingView owner;

    ProxyLinkClickListener(ProxySettingView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showProxyDialog();
    }

}
