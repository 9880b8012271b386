/*
 * Entry point of the local network feature: init keeps the application context, subscribes hooks
 * for the settings screen, opened URLs and destroyed activities, and starts or stops the DLNA
 * service to match the saved server setting.
 */
package com.aldevio.libs.localnet;

import android.content.Context;

import com.aldevio.eventbus.EventBus;
import com.aldevio.libs.localnet.dlna.Service.DLNAService;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;

public final class LocalNetManager {
	/**
	 * Read by ActivityDestroyHook; null until init runs.
	 */
	static Context appContext;
	
	public static void init(Context context){
		LocalNetManager.appContext = context.getApplicationContext();
		EventBus.getInstance().registerGlobal("SeetingFragment_Create", new MultiScreenSettingHook());
		EventBus.getInstance().registerGlobal("Url_Open", new UrlOpenHook());
		EventBus.getInstance().registerGlobal("activity_destroy", new ActivityDestroyHook());
		refreshService(context);
	}
	
	public static void refreshService(Context context){
		if(ServerSettings.isServerEnabled()){
			startDlnaService();
		} else {
			stopDlnaService();
		}
	}
	
	private static void startDlnaService(){
		DLNAService.start();
	}
	
	static void stopDlnaService(){
		DLNAService.stop();
	}
}
