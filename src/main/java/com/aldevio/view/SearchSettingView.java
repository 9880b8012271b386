/*
 * Shows a spinner of search engine names taken from SearchEngineRegistry and keeps it in step with
 * the saved default-engine index. The stored index picks the starting row, and
 * EngineSelectedListener saves and applies any later selection. Spinner positions and stored
 * indices therefore both follow the registry's list order.
 */
package com.aldevio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.aldevio.data.AppSettings;
import com.aldevio.voicebrowserbase.R;
import com.pelrevan.core.search.SearchEngine;
import com.pelrevan.core.search.SearchEngineRegistry;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class SearchSettingView extends LinearLayout {
	Context context;

	LayoutInflater inflater;

	View engineView;
	
	public SearchSettingView(Context _context) {
		super(_context);
		init(_context);
	}
	
	private void initView(){
		engineView = inflater.inflate(R.layout.webviewcore_framgment_setting_search, null);

		Spinner spinner = (Spinner) engineView.findViewById(R.id.cb_engines);
		List<String> engineNames = new ArrayList<>();

		List<SearchEngine> engines = SearchEngineRegistry.getEngines(context);
		// A null engine list leaves the spinner empty.
		if(engines != null) {
			for(SearchEngine engine : engines) {
				engineNames.add(engine.getName());
			}
		}

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, engineNames);
		spinner.setAdapter(spinnerArrayAdapter);

		int idx = AppSettings.getInstance().getIntSetting("idx_defaultengine", 0);

		// Index 0 is already the spinner's first row, and values outside the list are ignored,
		// leaving that row selected.
		if(idx > 0 && idx < engineNames.size()) {
			spinner.setSelection(idx);
		}

		spinner.setOnItemSelectedListener(new EngineSelectedListener(this));
		
		addView(engineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
	
	private void init(Context _context) {
		
		this.context = _context;
		
		inflater = LayoutInflater.from(context);
		
		initView();
	}
}
