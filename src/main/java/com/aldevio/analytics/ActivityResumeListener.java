/*
 * Reports an activity resume to MobclickAgent.onResume, and the event target must be the resumed
 * Context.
 */
package com.aldevio.analytics;

import android.content.Context;

import com.aldevio.eventbus.EventSubscriber;
import com.umeng.analytics.MobclickAgent;

final class ActivityResumeListener implements EventSubscriber {

    @Override
    public void handle(Object target) {
        MobclickAgent.onResume((Context) target);
    }

}
