/*
 * Reports an activity pause to MobclickAgent.onPause, and the event target must be the paused
 * Context.
 */
package com.aldevio.analytics;

import android.content.Context;

import com.aldevio.eventbus.EventSubscriber;
import com.umeng.analytics.MobclickAgent;

final class ActivityPauseListener implements EventSubscriber {

    @Override
    public void handle(Object target) {
        MobclickAgent.onPause((Context) target);
    }

}
