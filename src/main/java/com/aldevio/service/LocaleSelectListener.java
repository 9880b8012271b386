/*
 * Turns a locale spinner selection into a call to the panel's refreshEngines, which stores the
 * locale and rebuilds the engine list; clearing does nothing.
 */
package com.aldevio.service;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import java.util.Locale;

class LocaleSelectListener implements OnItemSelectedListener{
	final TtsSettingsPanel owner;
	LocaleSelectListener(final TtsSettingsPanel owner){this.owner = owner;}


	
	@Override
	public void onItemSelected(AdapterView<?> listview, View cv,
			int position, long rowid) {
		// Out-of-range positions are ignored.
		if (position >= 0 && position < owner.localeAdapter.getCount()){
			owner.refreshEngines((Locale) owner.localeAdapter.getItem(position));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> listview) {
		
	}

}
