/*
 * Routes an engine spinner selection to the owning panel's selectEngine; clearing the selection
 * does nothing.
 */
package com.aldevio.service;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.aldevio.tts.engine.TtsEngine;

class EngineSelectListener implements OnItemSelectedListener{
	final TtsSettingsPanel owner;
	EngineSelectListener(final TtsSettingsPanel owner){
		this.owner = owner;

	}

	@Override
	public void onItemSelected(AdapterView<?> listview, View cv,
			int position, long rowid) {
		// Ignored until the panel has built its engine adapter, or when the position falls outside
		// it.
		if (owner.engineAdapter != null && position >= 0 && position < owner.engineAdapter.getCount()){
			owner.selectEngine((TtsEngine)owner.engineAdapter.getItem(position));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> listview) {
		
	}

}
