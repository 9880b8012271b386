/*
 * Keeps a process-wide list of activities in the order they were added, through one lazily created
 * instance, and remembers the class of the first activity ever added.
 */
package com.aldevio.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
    private List<Activity> activities = new ArrayList<Activity>();
    private Class<?> rootClass;
    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    /**
     * The root class comes from the first activity added and is never changed, even after that
     * activity is removed.
     */
    public void addActivity(Activity activity) {
        if(rootClass == null) {
            rootClass = activity.getClass();
        }
        activities.add(activity);
    }

    public int getActivityCount() {
        return activities.size();
    }

    /**
     * List.remove(Object) drops only the first equal entry, so an activity added twice stays
     * listed once.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);

    }

    public Class<?> getRootClass() {
        return rootClass;
    }
}
