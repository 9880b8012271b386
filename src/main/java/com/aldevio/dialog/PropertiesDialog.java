/*
 * Reads the title and address from the host BaseWebViewActivity's WebView once, when the view is
 * built, and keeps them in fields. The buttons act on that snapshot even if the page changes
 * later. Either button dismisses the dialog after acting.
 */
package com.aldevio.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aldevio.data.AppConstants;
import com.aldevio.util.WebViewHelper;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.BaseWebViewActivity;
import com.aldevio.webview_core.R;

/**
 * The current page's title and address; the address can be copied or made the home page.
 */
public class PropertiesDialog extends DialogFragment implements View.OnClickListener {
	private String title;
	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle(R.string.text_props_title);
		// The host must be a BaseWebViewActivity or the cast throws.
		WebView webView = ((BaseWebViewActivity) getActivity()).webView;
		title = webView.getTitle();
		url = webView.getUrl();

		View rootView = inflater.inflate(R.layout.webviewcore_framgment_props, container, false);
		((TextView) rootView.findViewById(R.id.textView_row_title)).setText(title);
		((TextView) rootView.findViewById(R.id.textView_row_url)).setText(url);
		rootView.findViewById(R.id.btn_copyurl).setOnClickListener(this);
		rootView.findViewById(R.id.btn_sethomepage).setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_copyurl) {
			WebViewHelper.copyText(getActivity(), url, title);
		} else if (id == R.id.btn_sethomepage) {
			// Home goes to the custom address only in custom mode.
			AppSettings.getInstance().putIntSetting("int_startuphome", AppConstants.MODE_THIRD);
			// Written after the mode, so the home page uses the address snapshot taken in
			// onCreateView.
			AppSettings.getInstance().putStringSetting("string_startuphomeurl", url);
		}
		// Runs for any click, including ids not matched above.
		dismiss();
	}
}
