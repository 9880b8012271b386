/*
 * Shows a proxy setting row whose second line describes the current proxy; tapping the row or that
 * line opens a single-choice dialog of proxy modes. A pick goes through ProxyChoiceListener to
 * setProxyChoice, which applies it through ProxyManager and saves the resulting index as the
 * default. For modes 2 and 3, the activity given by setActivity is passed to ProxyManager.
 */
package com.aldevio.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.proxy.ProxyManager;
import com.aldevio.voicebrowserbase.R;

public final class ProxySettingView extends android.widget.LinearLayout {
	Context context;

	LayoutInflater inflater;

	View settingView;

	private Activity activity;

	public ProxySettingView(Context _context) {
		super(_context);
		init(_context);
	}
	
	private void initView(){
		settingView =  inflater.inflate(R.layout.webviewcore_framgment_setting_function, null);
		settingView.findViewById(R.id.webviewcore_fragment_setting_function_proxy).setOnClickListener(new ProxyLinkClickListener(this));

		TextView proxyLine2 = (TextView)settingView.findViewById(R.id.webviewcore_fragment_setting_function_proxy_line2);
		// The description is read once here, so it does not change after a new choice is made.
		proxyLine2.setText(ProxyManager.describeProxy(this.getResources()));
		proxyLine2.setOnClickListener(new ProxyLine2ClickListener(this));

		addView(settingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
	
	private void init(Context _context) {
		
		this.context = _context;
		
		inflater = LayoutInflater.from(context);
		
		initView();
	}

	final void showProxyDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(this.getResources().getString(R.string.http_proxy));
		// The checked row is the default saved by ProxyManager.
		builder.setSingleChoiceItems(this.getResources().getStringArray(R.array.proxy_choices_array), ProxyManager.getDefaultProxy(), new ProxyChoiceListener(this)
		);

		// The OK button has no listener and only closes the dialog, since a pick is already
		// applied.
		builder.setNeutralButton(this.getResources().getString(R.string.common_ok), null);

		builder.show();
	}

	final void setProxyChoice(int choice)
	{
		switch (choice) {
		case 0:
			// Choice 0 turns the proxy off with an empty host and port 0.
			ProxyManager.enableProxy("", 0);
			break;
		case 1:
			ProxyManager.showManualProxyDialog(context);
			break;
		case 2:
			// For these modes ProxyManager may return a different index, and the returned value is
			// what gets saved.
			choice =  ProxyManager.checkProxyMode(choice, activity);
			break;
		case 3:
			choice =  ProxyManager.checkProxyMode(choice, activity);
			break;
		default:
			break;
		}

		// Runs for every choice, including values outside 0 to 3.
		ProxyManager.saveDefaultProxy(choice);
	}


	public Activity getActivity() {
		return activity;
	}


	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
