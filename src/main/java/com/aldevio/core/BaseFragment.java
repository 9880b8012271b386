/*
 * Base for the app's fragments. Subclasses supply their view through createView, which
 * onCreateView delegates to, and each resume and pause is broadcast on the EventBus with the
 * fragment as payload.
 */
package com.aldevio.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * Receives the same arguments as onCreateView, and its return value is used unchanged as the
     * fragment's view.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().dispatch("fragment_resume", this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().dispatch("fragment_pause", this);
    }
}
