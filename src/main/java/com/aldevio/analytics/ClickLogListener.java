/*
 * Sends a "click" analytics event whose value is the String event target.
 */
package com.aldevio.analytics;

import com.aldevio.core.BaseApplication;
import com.aldevio.eventbus.EventSubscriber;
import com.umeng.analytics.MobclickAgent;

final class ClickLogListener implements EventSubscriber {

	@Override
	public void handle(Object target) {
        MobclickAgent.onEvent(BaseApplication.appContext, "click", (String) target);
	}

}
