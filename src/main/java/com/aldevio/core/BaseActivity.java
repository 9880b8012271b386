/*
 * Base for the app's activities. It registers each one with ActivityStack from creation until
 * destruction and tracks which one is in front for app-wide prompts. It also broadcasts resume,
 * pause and destroy on the EventBus with the activity as payload.
 */
package com.aldevio.core;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.aldevio.eventbus.EventBus;
import com.aldevio.util.ActivityStack;

public class BaseActivity extends FragmentActivity {
    /** The activity in front, where app-wide prompts (update) show. */
    static BaseActivity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
        EventBus.getInstance().dispatch("activity_resume", this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared only if it still points here, so a late pause never erases another activity that
        // has already resumed.
        if (current == this) current = null;
        EventBus.getInstance().dispatch("activity_pause", this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().dispatch("activity_destroy", this);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
