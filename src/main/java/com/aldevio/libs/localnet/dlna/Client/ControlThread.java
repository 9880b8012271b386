/*
 * Calls m then h on the controller's client off the UI thread when a search starts; exceptions are
 * printed, not rethrown.
 */
package com.aldevio.libs.localnet.dlna.Client;

class ControlThread extends Thread {
	
	final DeviceController controller;
	
	ControlThread(DeviceController controller){
		this.controller = controller;
	}
	
	@Override
	public void run() {
		try {
			controller.dlnaClient.m();
			controller.dlnaClient.h();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
