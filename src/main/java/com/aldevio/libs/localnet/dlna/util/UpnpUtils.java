/*
 * Device helpers: one checks whether a device offers the URL service, the others compare a
 * device's host:port with the device DLNAService runs, to spot this app's own device.
 */
package com.aldevio.libs.localnet.dlna.util;

import com.aldevio.libs.localnet.dlna.Service.DLNAService;

import java.net.MalformedURLException;
import java.net.URL;

public final class UpnpUtils {
	/** The service whose SetUrl action (argument Url) opens a URL on the device. */
	public static final String URL_SERVICE_TYPE = "urn:schemas-localnet:service:Url:1";

	public static boolean hasUrlService(a.a.d.f device) {
		return device.l(URL_SERVICE_TYPE);
	}

	/**
	 * True for this app's own device: same host and port as the device DLNAService runs (devices
	 * on one machine share the host and differ by port).
	 */
	public static boolean isHostMatch(a.a.d.f device) {
		a.a.d.f own = DLNAService.getDevice();
		// False whenever DLNAService has no running device.
		return own != null && getHostAndPort(own).equals(getHostAndPort(device));
	}

	/** host:port of the device's description address, shown after its name. */
	public static String getHostAndPort(a.a.d.f device) {
		try {
			return new URL(device.p()).getAuthority();
		} catch (MalformedURLException e) {
			return "";
		}
	}
}
