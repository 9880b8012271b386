/*
 * Process-wide singleton that binds the caller's context to ServiceProxy and asks that service to
 * run a ServiceWorker for the context's class. Binding the Android service (bindService) and
 * starting the worker (bindProxy) are separate steps. ensureBound does both, but the proxy arrives
 * later through ProxyConnection, so it may only set pending and leave the connection callback to
 * finish the start. unbindProxy stops the worker; unbindService also drops the Android binding.
 */
package com.aldevio.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * 服务控制器
 * @category service
 *
 */
public class ServiceConnector {
	static ServiceConnector instance = null;
	private ServiceConnection connection;
	ServiceProxy proxy;
	Context context;
	Class<?> targetClass;
	/**
	 * Set when ensureBound ran before the proxy arrived; cleared by both bindProxy and
	 * unbindProxy.
	 */
	Boolean pending;
	private Boolean bound;
	
	{
		connection = null;
		context = null;
		targetClass = null;
		pending = false;
		bound = false;
	}
		
	public static ServiceConnector getInstance(){
		if (instance == null){
			instance = new ServiceConnector();
		}
		return instance;
	}
	
	private void setTargetClass(Class<?> targetClass){
		if (targetClass == null && this.targetClass != null){
			unbindProxy();
		}
		this.targetClass = targetClass;
	}

	final void bindProxy(){
		// Needs proxy, context and targetClass all present, and the bound flag keeps the worker
		// from being started twice.
		if (!bound && proxy != null && context != null && targetClass != null ){
			proxy.start(context, targetClass);
			bound = true;
		}
		if (pending){
			pending = false;
		}
	}
	
	public void setContext(Context context){
		// The target class is always the class of the given context; passing null stops the worker
		// before the binding is dropped, and another context drops the binding made with the old one.
		setTargetClass(context != null ? context.getClass() : null);
		if (context != this.context && this.context != null){
			unbindService();
		}
		this.context = context;
	}
	
	public Class<?> getTargetClass(){
		return targetClass;
	}

	public void bindService(){
		if (connection == null && context != null) {
			try{
				connection = new ProxyConnection(this);
				Intent bindIntent = new Intent(context, ServiceProxy.class);
				context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
			}
			catch(Exception e){}
		}
	}
	public void unbindService(){
		if (connection != null){
			try{
				unbindProxy();
				if (context != null){
					context.unbindService(connection);
				}
			}
			catch(Exception e){}
			connection = null;
		}
	}
	
	public void ensureBound(){
		if (connection == null){
			bindService();
		}
		if (bound){
			return;
		}
		if (proxy != null){
			bindProxy();
		}
		else{
			pending = true;
		}
	}
	
	public void unbindProxy(){
		if (proxy != null){
			proxy.release();
			bound = false;
		}
		if (pending){
			pending  = false;
		}
	}
	

}
