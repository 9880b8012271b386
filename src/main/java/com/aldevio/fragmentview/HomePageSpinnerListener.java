/*
 * Persists the spinner position as the startup home mode and shows the custom URL input only for
 * the position equal to AppConstants.MODE_THIRD.
 */
package com.aldevio.fragmentview;

import android.view.View;
import android.widget.AdapterView;

import com.aldevio.data.AppConstants;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;

class HomePageSpinnerListener implements AdapterView.OnItemSelectedListener {

	final HomePageSettingFragmentView fragmentView;
	HomePageSpinnerListener(HomePageSettingFragmentView v) { fragmentView = v; } 
	@Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        // Stores the raw position, so saved values follow the order of the spinner items.
        AppSettings.getInstance().putIntSetting("int_startuphome", position);
        
        View inputContainer = fragmentView.contentView.findViewById(R.id.input_container);
        inputContainer.setVisibility(position == AppConstants.MODE_THIRD ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
	
}
