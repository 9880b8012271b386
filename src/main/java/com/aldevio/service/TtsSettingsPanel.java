/*
 * Settings panel whose locale, engine and voice spinners drive the shared state in AppHolder. A
 * locale pick runs refreshEngines, which stores the locale and refills the engines; an engine pick
 * runs selectEngine, which stops a different previous engine and refills the voices; a voice pick
 * runs selectLanguage. bindView must run first, since it creates the adapters. The speech and
 * state methods forward to AppHolder's current engine, returning false or 0 without one.
 */
package com.aldevio.service;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.aldevio.adapter.SpinnerItemAdapter;
import com.aldevio.tts.AppHolder;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.tts.panel.TtsPanelBase;
import com.aldevio.tts.voice.TtsVoice;
import com.aldevio.util.ViewUtils;
import com.aldevio.webview_core.R;

import java.util.List;
import java.util.Locale;

public class TtsSettingsPanel extends TtsPanelBase {
	View rootView;
	SpinnerItemAdapter localeAdapter;
	SpinnerItemAdapter engineAdapter;
	SpinnerItemAdapter languageAdapter;
	/**
	 * Static, so only the first bindView in the process calls AppHolder.init; later bindings copy
	 * the saved locale items and call refresh instead.
	 */
	private static boolean initialized = false;
	/**
	 * Key from the last applySetting made while no engine was set; cleared by the next call that
	 * reaches an engine.
	 */
	static String pendingSettingKey;
	
	void selectLanguage(TtsVoice voice){
		TtsEngine engine = AppHolder.getInstance().getEngine();
		TtsVoice old = AppHolder.getInstance().getVoice();
		// A voice equal to the stored one is skipped, so reselecting it does not reset the
		// language; with no engine nothing is stored.
		if (engine != null && (old == null || !old.equals(voice))){
			AppHolder.getInstance().setVoice(voice);
			engine.setLanguage(voice.language);
		}
	}
	
	void selectEngine(TtsEngine engine){
		TtsEngine old = AppHolder.getInstance().getEngine();
		// The old engine is stopped only when a different one is chosen; the chosen engine is
		// stored either way.
		if (old != null && !old.equals(engine)){
			old.stop();
			AppHolder.getInstance().setEngine(null);
		}
		AppHolder.getInstance().setEngine(engine);

		// The voice list depends on the engine just stored, so it is rebuilt after setEngine.
		refreshLanguages();
	}

	void refreshEngines(Locale locale){
		int selectIdx = -1;
		if (engineAdapter != null){
			engineAdapter.clear();
			languageAdapter.clear();
			AppHolder.getInstance().setLocale(locale);
			List<TtsEngine> engines = AppHolder.getInstance().getEngines();
			if (engines != null){
				TtsEngine old = AppHolder.getInstance().getEngine() ;
				selectIdx = -1;
				for(TtsEngine engine: engines){
					if (old != null && old.equals(engine)){
						// The index is taken before add, so it is the position the matching engine
						// will hold; a match as the third engine gives 2.
						selectIdx = engineAdapter.getCount();
					}
					engineAdapter.add(engine);
				}
				// With no match the first engine is selected; a null list leaves selectIdx at -1
				// and the spinner untouched.
				if (selectIdx == -1){
					selectIdx = 0;
				}
			}
			
			if (rootView != null && selectIdx >= 0){
				Spinner spn = (Spinner) rootView.findViewById(R.id.cb_tts_enginelist);			
				ViewUtils.selectItem(spn, selectIdx);		
			}
		}
	}

	
	private void initLocaleSpinner(View v){
		Spinner spLocale = (Spinner) v.findViewById(R.id.cb_tts_localelist);
		localeAdapter = new SpinnerItemAdapter(v.getContext(),android.R.layout.simple_spinner_item);
		// The adapter is handed to AppHolder so a later bindView can copy its locale items into a
		// fresh adapter.
		AppHolder.getInstance().setLocaleAdapter(localeAdapter);
		AppHolder.getInstance().setLocaleListener(new LocaleSpinnerListener(this, spLocale));
		spLocale.setAdapter(localeAdapter);
		spLocale.setOnItemSelectedListener(new LocaleSelectListener(this));
	}
	
	private void initEngineSpinner(View v){
		Spinner spEngine = (Spinner) v.findViewById(R.id.cb_tts_enginelist);
		engineAdapter = new SpinnerItemAdapter(v.getContext(),android.R.layout.simple_spinner_item);
		spEngine.setAdapter(engineAdapter);
		spEngine.setOnItemSelectedListener(new EngineSelectListener(this));
	}

	private void initLanguageSpinner(View v){
		Spinner spLanguage = (Spinner) v.findViewById(R.id.cb_tts_languagelist);
		languageAdapter = new SpinnerItemAdapter(v.getContext(),android.R.layout.simple_spinner_item);

		spLanguage.setAdapter(languageAdapter);
		spLanguage.setOnItemSelectedListener(new LanguageSelectListener(this));
	}
	
	private void refreshLanguages(){
		languageAdapter.clear();
		List<TtsVoice> items = AppHolder.getInstance().getVoices();
		TtsVoice old = AppHolder.getInstance().getVoice();
		int selectIdx = -1;
		for(int i = 0, c = items.size(); i < c; i++){
			TtsVoice ent = items.get(i);
			if (old != null && old.equals(ent)){
				selectIdx = languageAdapter.getCount();
			}
			languageAdapter.add(ent);
		}
		
		// The first voice is picked when the stored one is missing; an empty list leaves the
		// spinner untouched.
		if (selectIdx == -1 && items.size() > 0){
			selectIdx = 0;
		}
		if (rootView != null && selectIdx >= 0){
			Spinner spn = (Spinner) rootView.findViewById(R.id.cb_tts_languagelist);			
			ViewUtils.selectItem(spn, selectIdx);			
		}
	}

	@Override
	public Boolean speak(String text) {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			return engine.speak(text);
		}
		else{
			return false;
		}
	}

	@Override
	public String getServiceName() {
		return "_service";
	}
	
	@Override
	public boolean applyIndex(int serviceIdx) {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			return engine.applyIndex(serviceIdx);
		}
		else{
			return false;
		}
	}
	
	@Override
	public boolean isAvailable(Context ctx, String name){
		return true;
	}
	
	public boolean bindView(View v){
		// Root view is stored first so refreshEngines and refreshLanguages can find the spinners
		// by id.
		rootView = v;
		// Read before initLocaleSpinner replaces AppHolder's adapter with the new one, so it still
		// holds the previous binding's locales.
		ArrayAdapter<Object> adapter = AppHolder.getInstance().getLocaleAdapter();
		initLocaleSpinner(v);
		initEngineSpinner(v);
		initLanguageSpinner(v);
		if (!initialized){
			initialized = true;
			AppHolder.getInstance().init(v.getContext(), null);
		}
		else{
			if (adapter!=null){
				for(int i = 0,c = adapter.getCount(); i < c; i++){
					localeAdapter.add(adapter.getItem(i));
				}
			}
			AppHolder.getInstance().refresh();
		}
		return true;
	}
	
	@Override
	public boolean applySetting(String key, String value){
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			engine.applySetting(key, value);
			pendingSettingKey = null;
			return true;
		}
		else{
			pendingSettingKey = key;
			return false;
		}
	}

	@Override
	public boolean shutdown() {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			engine.shutdown();
			AppHolder.getInstance().setEngine(null);
			return true;
		}
		else{
			return false;
		}
	}
	
	@Override
	public boolean isPlaying() {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			return engine.getState() == TtsEngine.STATE_SPEAKING;
		}
		else{
			return false;
		}		
	}
	
	@Override
	public boolean isInitialized() {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			return engine.isInitialized();
		}
		else{
			return false;
		}		
	}
	
	@Override
	public int getState() {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null){
			return engine.getState();
		}
		else{
			return 0;
		}
	}
}
