/*
 * Builds the side menu panel. Its navigation and toolbar buttons forward every click to a listener
 * supplied by setListeners. Three toggles act as a mutually exclusive choice of screen
 * orientation, saved under "flag_orientation", and a slide-mode toggle uses the supplied checked
 * listener. createView restores saved state into the widgets before attaching listeners, then
 * applies the saved orientation to the activity. updateNavigation and onPageFinished adjust button
 * visibility from the host's WebView.
 */
package com.aldevio.panel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.aldevio.core.BaseFragment;
import com.aldevio.eventbus.EventBus;
import com.aldevio.analytics.Analytics;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;

public class MenuFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private View rootView = null;
	
	private View backButton;
	private View nextButton;
	private View optionButton;
	private View stopButton;
	
	private ToggleButton autoToggle;
	private ToggleButton horizontalToggle;
	private ToggleButton verticalToggle;
	
    /**
     * Requests the orientation mapped from a toggle id only when it differs from the current
     * request; any other id, including 0, changes nothing.
     */
    private void applyOrientation(int id) {
    	final Activity activity = getActivity();
    	if (activity != null) {
	        int pre = activity.getRequestedOrientation();
	        if (id == R.id.mobile_auto) {
	        	if (pre != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	            }
	        } else if (id == R.id.mobile_h) {
	        	if (pre != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	            }
	        } else if (id == R.id.mobile_v) {
	        	if (pre != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	            }
	        }
    	}
    }

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	rootView = inflater.inflate(R.layout.fragment_menu_layout, container, false);
    	
        // Dispatched synchronously before anything else is wired, so subscribers receive the menu
        // container and can add entries to it right away.
        EventBus.getInstance().dispatch("LeftPanel_CanAppendMenu", rootView.findViewById(R.id.menu_layout));
    	
    	optionButton = rootView.findViewById(R.id.topbar_imgbtn_option);
    	optionButton.setOnClickListener(this);
    	rootView.findViewById(R.id.topbar_imgbtn_speak).setOnClickListener(this);
    	rootView.findViewById(R.id.home).setOnClickListener(this);
    	rootView.findViewById(R.id.topbar_imgbtn_exit).setOnClickListener(this);
    	
    	backButton = rootView.findViewById(R.id.topbar_imgbtn_back);
    	backButton.setOnClickListener(this);
    	stopButton = rootView.findViewById(R.id.topbar_imgbtn_stop);
    	stopButton.setOnClickListener(this);
    	
    	nextButton = rootView.findViewById(R.id.topbar_imgbtn_next);
    	nextButton.setOnClickListener(this);

    	rootView.findViewById(R.id.topbar_imgbtn_refresh).setOnClickListener(this);
    	
    	// Stored values are "auto", "h" or "v"; anything else checks no toggle and leaves the
    	// orientation untouched.
    	String orientation = AppSettings.getInstance().getStringSetting("flag_orientation", "auto");
    	if (null == orientation) orientation = "auto";
    	
    	autoToggle = (ToggleButton) rootView.findViewById(R.id.mobile_auto);
    	// Checked state is set before the listener is attached, so restoring it does not fire
    	// onCheckedChanged and rewrite settings.
    	autoToggle.setChecked(orientation.equals("auto"));
    	autoToggle.setOnCheckedChangeListener(this);
    	
    	horizontalToggle = (ToggleButton) rootView.findViewById(R.id.mobile_h);
    	horizontalToggle.setChecked(orientation.equals("h"));
    	horizontalToggle.setOnCheckedChangeListener(this);
    	
    	verticalToggle = (ToggleButton) rootView.findViewById(R.id.mobile_v);
    	verticalToggle.setChecked(orientation.equals("v"));
    	verticalToggle.setOnCheckedChangeListener(this);
    	
		ToggleButton slide = (ToggleButton) rootView.findViewById(R.id.topbar_tb_slide);
		boolean isLeftSlideMode = AppSettings.getInstance().getBooleanSetting("flag_mainpanel_slide", AppSettings.mainPanelSlideFlag);
		slide.setChecked(isLeftSlideMode);
		// setListeners must run before createView, because this reads the field once; a null field
		// leaves the toggle without a listener.
		slide.setOnCheckedChangeListener(checkedListener);
		
		int id = 0;
    	if (orientation.equals("auto")) {
    		id = R.id.mobile_auto;
    	} else if (orientation.equals("h")) {
    		id = R.id.mobile_h;
    	} else if (orientation.equals("v")) {
    		id = R.id.mobile_v;
    	}
    	applyOrientation(id);
    	
        return rootView;
	}
	
	public void focusOptionButton() {
		if (optionButton != null)
			optionButton.requestFocus(163);
	}
	
	/**
	 * Both are set only through setListeners and may stay null.
	 */
	private android.view.View.OnClickListener clickListener;
	private android.widget.CompoundButton.OnCheckedChangeListener checkedListener;
	
	public void setListeners(android.view.View.OnClickListener clicklistener,
			android.widget.CompoundButton.OnCheckedChangeListener listener) {
		clickListener = clicklistener;
		checkedListener = listener;
	}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	/**
	 * Requires createView to have run first. The stop button is shown only here, when adUrl is
	 * non-empty, and is hidden again in onPageFinished.
	 */
	public void updateNavigation(WebView mWebView, String adUrl) {
		backButton.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.GONE);
		nextButton.setVisibility(mWebView.canGoForward() ? View.VISIBLE : View.GONE);
		if (adUrl != null && adUrl.length() > 0) {
			stopButton.setVisibility(View.VISIBLE);
		}
	}

	public void onPageFinished(WebView view, String url) {
		stopButton.setVisibility(View.GONE);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking is ignored, so the setChecked(false) calls below, which may re-enter this
		// method, do nothing. A user unchecking the active toggle leaves none checked without
		// changing the setting.
		if (isChecked) {
			AppSettings settings = AppSettings.getInstance();
	        int id = buttonView.getId();
	        
	        // Example: checking the h toggle unchecks auto and v, saves "h", logs "mobile h" and
	        // requests landscape.
	        if (id != R.id.mobile_auto) {
	        	autoToggle.setChecked(false);
	        } else {
	        	settings.putStringSetting("flag_orientation", "auto");
	        	Analytics.onEvent("mobile auto");
	        }
	        
	        if (id != R.id.mobile_h) {
	        	horizontalToggle.setChecked(false);
	        } else {
	        	settings.putStringSetting("flag_orientation", "h");
	        	Analytics.onEvent("mobile h");
	        }
	        
	        if (id != R.id.mobile_v) {
	        	verticalToggle.setChecked(false);
	        } else {
	        	settings.putStringSetting("flag_orientation", "v");
	        	Analytics.onEvent("mobile v");
	        }
	        
	        applyOrientation(id);
		}
	}

	@Override
	public void onClick(View v) {
		// Every button click goes to the external listener; with none set, clicks do nothing.
		if (null != clickListener) {
			clickListener.onClick(v);
		}
	}
}
