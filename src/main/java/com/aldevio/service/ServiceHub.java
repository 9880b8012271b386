/*
 * Lazily created singleton holding one EngineStatusProvider and one EngineInfoProvider; each is
 * built on its first request and the same instance is returned afterwards.
 */
package com.aldevio.service;

/**
 * 服务中心
 *
 */
public class ServiceHub {
	private static ServiceHub instance = null;
	private EngineStatusProvider statusProvider;
	private EngineInfoProvider infoProvider;

	public static ServiceHub getInstance(){
		if (instance == null){
			instance = new ServiceHub();
		}
		return instance;
	}
	
	public EngineStatusProvider getStatusProvider(){
		if (statusProvider == null){
			statusProvider = new EngineStatusProvider();
		}
		return statusProvider;
	}
	
	public EngineInfoProvider getInfoProvider(){
		if (infoProvider == null){
			infoProvider = new EngineInfoProvider();
		}
		return infoProvider;
	}
	
}
