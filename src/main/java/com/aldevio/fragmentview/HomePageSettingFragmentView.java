/*
 * Builds the startup home page settings panel. It inflates its layout once, fills a four-entry
 * spinner of home page modes, and restores the saved mode and custom URL from AppSettings. It then
 * wires the spinner and OK button to listeners that write the choices back. Those listeners reach
 * the inflated layout through the package-visible contentView field.
 */
package com.aldevio.fragmentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;

import java.util.ArrayList;
import java.util.List;

public class HomePageSettingFragmentView extends LinearLayout {

	private Context mContext = null;
	View contentView = null;

	public HomePageSettingFragmentView(Context context) {
		super(context);
		init(context);
	}

	public HomePageSettingFragmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		// Only the first call inflates and adds the layout, so repeated init calls never add a
		// second copy.
		if (mContext == null) {
			mContext = context;
			contentView = LayoutInflater.from(mContext).inflate(R.layout.webviewcore_framgment_setting_homepage, null);
	        
	        List<String> items = new ArrayList<String>();
	        items.add(mContext.getString(R.string.common_default));
	        items.add(mContext.getString(R.string.setting_homepage_none));
	        items.add(mContext.getString(R.string.setting_homepage_last));
	        items.add(mContext.getString(R.string.common_custom));
	        Spinner sp = (Spinner) contentView.findViewById(R.id.spinner);
	        ArrayAdapter<String> adapter = new
	                ArrayAdapter<String>(mContext,
	                        android.R.layout.simple_spinner_item, items);
	        sp.setAdapter(adapter);
	        sp.setOnItemSelectedListener(new HomePageSpinnerListener(this));
	        int homePageInt = AppSettings.getInstance().getIntSetting("int_startuphome", AppSettings.defaultStartupHome);
	        // Only positions 1 to size minus 1 are applied. With four items, a stored 3 selects
	        // the fourth entry, while 0 or a stored 7 leaves the spinner on its first entry.
	        if (homePageInt > 0 && homePageInt < items.size()) {
	        	sp.setSelection(homePageInt);
	        }
	        
	        EditText urlInput = (EditText) contentView.findViewById(R.id.tv_input);
	        String homepageUrl = AppSettings.getInstance().getStringSetting("string_startuphomeurl", AppSettings.defaultHomeUrl);
	        if (homepageUrl == null) homepageUrl = "";
	        urlInput.setText(homepageUrl);
	        
	        View ok = contentView.findViewById(R.id.ok);
	        ok.setOnClickListener(new HomePageOkListener(this));
	        
	        // The layout was inflated without a parent, so its width and height come from these
	        // params.
	        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	        addView(contentView, p);
		}
	}
	

}
