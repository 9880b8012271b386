/*
 * Ends page tracking under the target's simple class name, the same name FragmentResumeListener
 * used to start it.
 */
package com.aldevio.analytics;

import com.aldevio.eventbus.EventSubscriber;
import com.umeng.analytics.MobclickAgent;

final class FragmentPauseListener implements EventSubscriber {

    @Override
    public void handle(Object target) {
        MobclickAgent.onPageEnd(target.getClass().getSimpleName());
    }

}
