/*
 * A bottom-anchored, title-less panel built from webviewcore_bottom_menu. The buttons in BUTTONS
 * all share one click listener, and three toggles are restored from AppSettings before sharing one
 * checked-change listener. setListeners must be called before the view is created, because
 * onCreateView only reads the fields; otherwise buttons and toggles get null listeners and do
 * nothing.
 */
package com.aldevio.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;

/**
 * The option panel: page and view buttons at the bottom of the screen. Every click and toggle is
 * handed to the listeners given by setListeners; the browser handles them and closes the panel.
 */
public class OptionDialog extends DialogFragment {
	/**
	 * Every id here must exist in the layout, or findViewById returns null and the loop throws.
	 */
	private static final int[] BUTTONS = {R.id.reduce, R.id.enlarge, R.id.home, R.id.share,
			R.id.favorite, R.id.menuProp, R.id.screenShot, R.id.mulwin, R.id.menuOption,
			R.id.history, R.id.search};

	/**
	 * Not saved across recreation, so when the system rebuilds the dialog both stay null unless
	 * setListeners runs again.
	 */
	private View.OnClickListener clickListener;
	private CompoundButton.OnCheckedChangeListener checkedListener;

	public void setListeners(View.OnClickListener clicklistener,
			CompoundButton.OnCheckedChangeListener listener) {
		clickListener = clicklistener;
		checkedListener = listener;
	}

	/**
	 * Shows the saved state before the listener is attached, so restoring writes nothing.
	 */
	private void bindToggle(View rootView, int id, String key, boolean defaultValue) {
		ToggleButton toggle = (ToggleButton) rootView.findViewById(id);
		toggle.setChecked(AppSettings.getInstance().getBooleanSetting(key, defaultValue));
		toggle.setOnCheckedChangeListener(checkedListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.webviewcore_bottom_menu, container, false);
		for (int id : BUTTONS) {
			rootView.findViewById(id).setOnClickListener(clickListener);
		}
		bindToggle(rootView, R.id.editmode, "flag_topcontrol", AppSettings.topControlFlag);
		bindToggle(rootView, R.id.fullscreen, "flag_fullscreen", AppSettings.fullScreenFlag);
		bindToggle(rootView, R.id.moonmode, "flag_nightmode", AppSettings.nightModeFlag);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.BOTTOM);
		// Full width and content height. Applied in onStart because the dialog's window exists
		// only by then.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
