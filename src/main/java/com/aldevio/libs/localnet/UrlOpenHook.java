/*
 * On each "Url_Open" event, passes the URL, which must be a String, to the selected device, but
 * only while the server setting is off.
 */
package com.aldevio.libs.localnet;

import com.aldevio.eventbus.EventSubscriber;
import com.aldevio.libs.localnet.dlna.Client.DeviceController;
import com.aldevio.libs.localnet.dlna.settings.ServerSettings;

final class UrlOpenHook implements EventSubscriber {
	@Override
	public void handle(Object eventArg) {
		if (!ServerSettings.isServerEnabled()) {
			DeviceController.getInstance().setUrl((String) eventArg);			
		}
	}	
}
