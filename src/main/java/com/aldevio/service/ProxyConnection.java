/*
 * Stores the ServiceProxy taken from the ProxyBinder in ServiceConnector on connect, runs a start
 * that ensureBound deferred, and clears the proxy on disconnect.
 */
package com.aldevio.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ProxyConnection implements ServiceConnection{
	final ServiceConnector owner;
	ProxyConnection(final ServiceConnector owner){
		this.owner = owner;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.proxy = ((ProxyBinder)service).getProxy();
		if (owner.pending){
			owner.bindProxy();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		owner.proxy = null;
	}
	
}
