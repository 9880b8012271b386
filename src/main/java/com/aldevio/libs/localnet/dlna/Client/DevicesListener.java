/*
 * Callback DeviceController uses to tell its screen the device set changed.
 */
package com.aldevio.libs.localnet.dlna.Client;

public interface DevicesListener {
	void onDevicesChanged();
}
