/*
 * Binder returned by ServiceProxy.onBind so a bound client can reach that service instance.
 */
package com.aldevio.service;

import android.os.Binder;

/**
 * 我的服务绑定器
 */
public class ProxyBinder extends Binder {
	final ServiceProxy proxy;
	public ProxyBinder(final ServiceProxy proxy){
		this.proxy = proxy;
	}
	
	public ServiceProxy getProxy(){
		return proxy;
	}

}
