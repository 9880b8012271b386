/*
 * Handles selection in the search-engine spinner built by SearchSettingView. The chosen position
 * is stored as the default-engine index in AppSettings and passed, with the owner's context, to
 * SearchEngineSelector.
 */
package com.aldevio.view;

import android.view.View;
import android.widget.AdapterView;

import com.aldevio.data.AppSettings;
import com.aldevio.util.SearchEngineSelector;

class EngineSelectedListener implements AdapterView.OnItemSelectedListener {

    final SearchSettingView owner;

    EngineSelectedListener(SearchSettingView owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {

        AppSettings.getInstance().putIntSetting("idx_defaultengine", position);

         SearchEngineSelector.selectEngine(position, owner.context);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
