/*
 * Dialog hosting a MultiWindowFragment in a FrameLayout. The fragment's refresh callback is a
 * TabChosenListener that dismisses this dialog.
 */
package com.aldevio.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aldevio.panel.MultiWindowFragment;
import com.aldevio.webview_core.R;

/**
 * The tabs window: hosts MultiWindowFragment and closes once a tab is chosen; the browser shows
 * that tab on the "webview chagned" event.
 */
public class MultiWindowDialog extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle(R.string.mulwin_title);
		FrameLayout frame = new FrameLayout(inflater.getContext());
		// The id is given before the replace below so the child fragment has a container to land
		// in.
		frame.setId(R.id.root);

		MultiWindowFragment fragment = new MultiWindowFragment();
		// A separate listener object is passed here rather than the dialog itself implementing
		// RefreshListener.
		fragment.setRefreshListener(new TabChosenListener(this));
		getChildFragmentManager().beginTransaction().replace(R.id.root, fragment).commit();
		return frame;
	}
}
