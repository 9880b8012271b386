/*
 * Android service owning at most one ServiceWorker: start creates one only when none exists,
 * release stops and drops it, and onDestroy releases it. Clients reach it through the ProxyBinder
 * from onBind.
 */
package com.aldevio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.aldevio.util.ServiceWorker;

/**
 * 在后台保持我的服务
 */
public class ServiceProxy extends Service {
	ServiceWorker core;
	private IBinder binder = new ProxyBinder(this);
	
	public void release(){
		if (core != null){
			core.stop();
			core = null;
		}
	}
	
	public void start(Context context, Class<?> targetClass){
		if (core == null){
			core = new ServiceWorker();
			core.start(context, targetClass);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public void onDestroy() {
		//终止服务功能
		release();
		super.onDestroy();
	}

}
