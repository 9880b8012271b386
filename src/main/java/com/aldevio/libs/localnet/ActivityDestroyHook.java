package com.aldevio.libs.localnet;

import com.aldevio.eventbus.EventSubscriber;

final class ActivityDestroyHook implements EventSubscriber {
	@Override
	public void handle(Object eventArg) {
		// Matches by class name, so only a class named MainActivity directly in the app's package
		// stops the service.
		String name = eventArg.getClass().getName();
		// Stop the DLNA service once the main activity goes away
		if (name.equals(LocalNetManager.appContext.getPackageName() + ".MainActivity")) {
			LocalNetManager.stopDlnaService();
		}
	}	

}
