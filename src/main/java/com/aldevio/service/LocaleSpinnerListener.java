/*
 * Registered with AppHolder by the panel, it moves the locale spinner to the index given in
 * onLocaleChanged; the Locale argument is not used.
 */
package com.aldevio.service;

import android.widget.Spinner;

import com.aldevio.tts.engine.LocaleListener;
import com.aldevio.util.ViewUtils;

import java.util.Locale;

class LocaleSpinnerListener implements LocaleListener{
	final TtsSettingsPanel owner;
	final Spinner spinner;
	LocaleSpinnerListener(TtsSettingsPanel owner, Spinner spinner){
		this.owner = owner;
		this.spinner = spinner;
	}
	
	@Override
	public void onLocaleChanged(int idx, Locale locale) {
		ViewUtils.selectItem(spinner,  idx);
	}
}
