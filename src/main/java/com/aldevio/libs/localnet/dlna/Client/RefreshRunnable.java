/*
 * Posted by DeviceController; reads the listener when it runs, so one cleared meanwhile is
 * skipped.
 */
package com.aldevio.libs.localnet.dlna.Client;

class RefreshRunnable implements Runnable {
	
	final DeviceController controller;
	
	RefreshRunnable(DeviceController controller){
		this.controller = controller;
	}
	
	
	@Override
	public void run() {
		if (controller.listener != null) {
			controller.listener.onDevicesChanged();
		}
	}
};
