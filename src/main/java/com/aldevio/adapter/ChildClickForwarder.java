/*
 * Turns item-selection events into the adapter's child-click callback, reading the group position
 * from the tag of the view that reports the selection.
 */
package com.aldevio.adapter;

import android.view.View;
import android.widget.AdapterView;

class ChildClickForwarder implements android.widget.AdapterView.OnItemSelectedListener {

    final CatalogTreeAdapter adapter;
    
    ChildClickForwarder(CatalogTreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (adapter.childClickListener != null) {
            // The parent's tag must be an Integer group position. The selected position becomes
            // the child position, passed with a null list and view and an id of 0.
            int groupPosition = (Integer) parent.getTag();
            adapter.childClickListener.onChildClick(null, null, groupPosition, position, 0);
        }
        
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        
    }
    
    

}
