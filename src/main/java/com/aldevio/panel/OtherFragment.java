/*
 * Shows a panel of miscellaneous entries (locale, downloads, feedback, about and options), each
 * routed through onClick by view id. The root view is inflated and wired once and returned again
 * on later createView calls.
 */
package com.aldevio.panel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.core.BaseFragment;
import com.aldevio.dialog.LocaleFragment;
import com.aldevio.dialog.OptionsFragment;
import com.aldevio.eventbus.EventBus;
import com.aldevio.util.AppUtils;
import com.aldevio.util.ChannelInfo;
import com.aldevio.util.ViewUtils;
import com.aldevio.voicebrowserbase.R;

public class OtherFragment extends BaseFragment implements View.OnClickListener {
    private View rootView = null;
    private Context context;

    private void bindListeners() {
        
        rootView.findViewById(R.id.webview_tabpage_other_locale).setOnClickListener(this);
        rootView.findViewById(R.id.webview_tabpage_other_download).setOnClickListener(this);
        rootView.findViewById(R.id.webview_tabpage_other_comment).setOnClickListener(this);
        rootView.findViewById(R.id.webview_tabpage_other_aboutus).setOnClickListener(this);
        rootView.findViewById(R.id.webview_tabpage_other_options).setOnClickListener(this);
        // The app entry is hidden and gets no click listener.
        rootView.findViewById(R.id.webview_tabpage_other_app).setVisibility(View.GONE);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// context is refreshed on every call, even when the root view is reused.
    	context = getActivity();
        if (rootView != null) {
            ViewUtils.removeFromParent(rootView);     
        } else {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.webview_tabpage_other, null);
            bindListeners();
        }
        return rootView;
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.webview_tabpage_other_app) {
            // Picks one of two download page URLs by the channel name.
            if (ChannelInfo.getChannel().equals("znds")) {
                AppUtils.openUrl("http://down.znds.com", context);
            } else {
                AppUtils.openUrl("http://mobileapp.vendor.example", context);
            }
        } else if (viewId == R.id.webview_tabpage_other_options) {
            // Options and locale dialogs are shown as DialogFragments tagged with their class
            // name.
            DialogFragment f = new OptionsFragment();
            f.show(getFragmentManager(), f.getClass().getName());
        } else if (viewId == R.id.webview_tabpage_other_aboutus) {
            // The about entry opens a fixed web page through AppUtils.openLink.
            AppUtils.openLink("http://forum.vendor.example/viewforum.php?f=9");
        } else if (viewId == R.id.webview_tabpage_other_download) {
            // Asks for the system downloads screen through AppUtils with the new-task flag.
            AppUtils.startAction(context, "android.intent.action.VIEW_DOWNLOADS", Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (viewId == R.id.webview_tabpage_other_comment) {
        	// Feedback is handled by whoever subscribed to "feedback_openWindow". dispatch runs
        	// synchronously with the activity as data, and nothing happens if no handler matches.
        	EventBus.getInstance().dispatch("feedback_openWindow", getActivity());
        } else if (viewId == R.id.webview_tabpage_other_locale) {
        	DialogFragment f = new LocaleFragment();
        	f.show(getFragmentManager(), f.getClass().getName());
        }
    }
}
