/*
 * Saves the text of the settings view's URL field as the startup home URL when its OK button is
 * clicked.
 */
package com.aldevio.fragmentview;

import android.view.View;
import android.widget.EditText;

import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;

class HomePageOkListener implements View.OnClickListener {

	final HomePageSettingFragmentView fragmentView;
	HomePageOkListener(HomePageSettingFragmentView v) { fragmentView = v; } 
	@Override
	public void onClick(View v) {
        // Reads contentView at click time, so the saved value is whatever the field holds at that
        // moment.
        EditText urlInput = (EditText) fragmentView.contentView.findViewById(R.id.tv_input);
        String url = urlInput.getText().toString();
        if (url == null) url = "";
        AppSettings.getInstance().putStringSetting("string_startuphomeurl", url);
	}
	
}
