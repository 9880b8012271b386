/*
 * Starts page tracking under the target's simple class name, which FragmentPauseListener later
 * uses to end it.
 */
package com.aldevio.analytics;

import com.aldevio.eventbus.EventSubscriber;
import com.umeng.analytics.MobclickAgent;

final class FragmentResumeListener implements EventSubscriber {

    @Override
    public void handle(Object target) {
        MobclickAgent.onPageStart(target.getClass().getSimpleName());
    }

}
