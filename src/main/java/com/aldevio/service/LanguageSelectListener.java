/*
 * Passes the voice picked in the language spinner to the panel's selectLanguage, which applies it
 * to the current engine; clearing the selection does nothing.
 */
package com.aldevio.service;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.aldevio.tts.voice.TtsVoice;

class LanguageSelectListener implements OnItemSelectedListener{
	final TtsSettingsPanel owner;
	
	LanguageSelectListener(TtsSettingsPanel owner){
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> listview, View cv,
			int position, long rowid) {
		// Positions outside the adapter's items are ignored.
		if (position >=0 && position < owner.languageAdapter.getCount()){
			owner.selectLanguage((TtsVoice) owner.languageAdapter.getItem(position));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> listview) {

	}

}
