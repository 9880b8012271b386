/*
 * Holds the process's single local-network device in a static field. start builds it with the URL
 * service's SetUrl action and a SetUrlListener, and keeps it only when w() returns true. stop
 * calls x() and clears the field, so a later start builds a fresh device.
 */
package com.aldevio.libs.localnet.dlna.Service;

import com.aldevio.libs.localnet.dlna.util.UpnpUtils;

/**
 * Runs this app as a device on the local network: named "Voice webbrowser" (the device list shows
 * it with the app name) with the URL service, whose SetUrl action opens the URL in the current tab.
 */
public final class DLNAService {
	public static final String DEVICE_NAME = "Voice webbrowser";
	static final String DEVICE_TYPE = "urn:schemas-localnet:device:WebBrowser:1";

	private static a.a.d.f device;

	/** Starts the device unless it runs; the network work runs on the device's own threads. */
	public static void start() {
		// A second start while a device is kept does nothing.
		if (device != null) {
			return;
		}
		a.a.d.f dev = new a.a.d.f(DEVICE_TYPE, DEVICE_NAME);
		dev.a(UpnpUtils.URL_SERVICE_TYPE, "SetUrl");
		dev.a(new SetUrlListener());
		if (dev.w()) {
			device = dev;
		}
	}

	public static void stop() {
		if (device != null) {
			device.x();
			device = null;
		}
	}

	/** The running device, or null. */
	public static a.a.d.f getDevice() {
		return device;
	}
}
