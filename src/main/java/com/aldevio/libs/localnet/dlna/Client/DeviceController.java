/*
 * Process-wide controller for DLNA device discovery. It registers itself as all four listener
 * types on the client it creates, turns device-added and device-removed callbacks into a posted
 * refresh of the current DevicesListener, keeps the device chosen in DevicesActivity, and sends
 * URLs to it through SetUrlTask.
 */
package com.aldevio.libs.localnet.dlna.Client;

import a.a.d.b.l;
import a.a.d.e_2;

import com.aldevio.core.BaseApplication;

public final class DeviceController implements a.a.d.b.b_2, a.a.d.b.h, l, a.a.d.c.a_2 {
	
	private static DeviceController instance;
	
	/**
	 * Created on the first call and shared by every caller afterwards.
	 */
	public static DeviceController getInstance() {
		if (instance == null) {
			instance = new DeviceController();
		}
		return instance;
	}

	private DeviceController(){
		
	}
	
	a.a.d.f selectedDevice;
	
	/**
	 * Guards the one-time creation of dlnaClient in startSearch.
	 */
	private boolean initialized = false;

	/**
	 * True from starting a search thread until stopSearch runs.
	 */
	private boolean searching = false;

	DevicesListener listener;

	e_2 dlnaClient;
	
	// Logging is disabled
	public static void log(String s){
	}
	
	private Runnable notifyRunnable;
	/**
	 * The runnable is made once and reused; each run calls whatever listener is set at that
	 * moment, on the handler's thread.
	 */
	private void notifyDeviceChanged() {
		if(notifyRunnable == null){
			notifyRunnable = new RefreshRunnable(this);
		}
		BaseApplication.getHandler().post(notifyRunnable);
	}

	@Override
	public void a(a.a.d.d.g notifyReceived) {
		log("deviceNotifyReceived, =" + notifyReceived);
	}

	@Override
	public void a(final String devUUID, final long sequence, 
			final String varName, final String value) {
		log("eventNotifyReceived, uuid=" + devUUID + " seq=" + sequence + " varName=" + varName + " value=" + value);
	}

	@Override
	public void b(a.a.d.d.g responseReceived) {
		log("deviceSearchResponseReceived, = " + responseReceived);
	}

	/**
	 * device添加通知
	 */
	@Override
	public void b(a.a.d.f dev) {
		log("deviceAdded, =" + dev);
		notifyDeviceChanged();
	}

	/**
	 * device被删除通知
	 */
	@Override
	public void c(a.a.d.f removedDev) {
		log("deviceRemoved, =" + removedDev);
		
		// Removing the selected device also clears the selection; every removal notifies the listener.
		if (removedDev.equals(selectedDevice)) {
			selectedDevice = null;
		}
		notifyDeviceChanged();
	}

	public void setSelectedDevice(a.a.d.f device) {
		selectedDevice = device;
	}

	public void setListener(DevicesListener listener) {
		this.listener = listener;
	}

	public void startSearch() {
		// Only the first call creates the client and registers the listeners; later searches reuse
		// the same client.
		if (!initialized) {
			initialized = true;
			dlnaClient = new e_2();
			dlnaClient.a((a.a.d.b.h) this);
			dlnaClient.a((l) this);
			dlnaClient.a((a.a.d.c.a_2) this);
			dlnaClient.a((a.a.d.b.b_2) this);
		}

		// Calls made while already searching start no second thread.
		if (!searching) {
			searching = true;
			new ControlThread(this).start();
		}
	}

	public void stopSearch() {
		try {
			if (searching) {
				searching = false;
				// searching is cleared before the call, so a throwing n still leaves a new search
				// possible.
				dlnaClient.n();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean isSearching(){
		return searching;
	}

	public a.a.d.g getDevices() {
		// Before the first search this gives an empty list instead of null.
		return dlnaClient != null ? dlnaClient.d() : new a.a.d.g();
	}
	
	public void setUrl(String url) {
		new SetUrlTask(this).execute(url);
	}

}
