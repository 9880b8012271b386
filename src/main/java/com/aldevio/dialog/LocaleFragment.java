/*
 * Dialog that hosts a NewsFragment inside a plain FrameLayout and registers itself as the
 * fragment's RefreshListener, so the child's onRefresh dismisses the dialog.
 */
package com.aldevio.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aldevio.listener.RefreshListener;
import com.aldevio.panel.NewsFragment;
import com.aldevio.voicebrowserbase.R;

/**
 * The locale list: hosts NewsFragment and closes once a locale is picked; the catalog reloads on
 * the "weblocale chagned" event.
 */
public class LocaleFragment extends DialogFragment implements RefreshListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.other_locale);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The frame needs R.id.root before the transaction below can place the child fragment into
        // it.
        frame.setId(R.id.root);

        NewsFragment fragment = new NewsFragment();
        fragment.setRefreshListener(this);
        // The child fragment manager ties the NewsFragment's lifetime to this dialog.
        getChildFragmentManager().beginTransaction().replace(R.id.root, fragment).commit();
        return frame;
    }

    @Override
    public void onRefresh() {
        dismiss();
    }
}
