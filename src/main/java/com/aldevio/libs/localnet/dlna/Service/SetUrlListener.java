/*
 * Takes an action only when its c() equals "SetUrl", posting the value of b("Url") to the main
 * handler; any other action returns false.
 */
package com.aldevio.libs.localnet.dlna.Service;

import com.aldevio.core.BaseApplication;

/**
 * Called on the device's network thread; the URL is opened on the main thread.
 */
class SetUrlListener implements a.a.d.b.a_2 {

	@Override
	public boolean a(a.a.d.a_2 action) {
		if (!"SetUrl".equals(action.c())) {
			return false;
		}
		BaseApplication.getHandler().post(new OpenUrlRunnable(action.b("Url")));
		return true;
	}
}
