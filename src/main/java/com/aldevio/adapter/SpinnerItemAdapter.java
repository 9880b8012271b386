/*
 * Shows objects of mixed types in a spinner as single lines of text. The closed spinner uses the
 * layout given to the constructor, and the open list uses the platform's dropdown item layout.
 * Both go through bindView, which picks the label by the item's type: Locale, TtsVoice and
 * TtsEngine items get readable names, and anything else shows its toString.
 */
package com.aldevio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldevio.core.BaseApplication;
import com.aldevio.tts.voice.TtsVoice;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.webview_core.R;

import java.util.Locale;

public class SpinnerItemAdapter extends ArrayAdapter<Object> {
    private int layoutResId;
    private final LayoutInflater inflater;

    public SpinnerItemAdapter(Context context, int resource) {
        super(context, resource);
        layoutResId = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open dropdown always uses the platform layout, whatever resource was passed to the
        // constructor.
        return bindView(inflater, position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(inflater, position, convertView, parent, layoutResId);

    }
    
    private final int baseIndex = 0;
    
    /**
     * Reuses convertView when there is one. The root of the layout must itself be a TextView, or
     * binding stops with an IllegalStateException.
     */
    private View bindView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, int layoutId) {
        final View view;
        if (convertView == null) {
            view = inflater.inflate(layoutId, parent, false);
        } else {
            view = convertView;
        }

        final TextView text;
        try {

            text = (TextView) view;
        } catch (final ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }

        final Object item = getItem(position);
        String result = null;
        // Locale and TtsVoice are matched by exact class, so a TtsVoice subclass falls through to
        // the later checks. TtsEngine is matched with instanceof, so any subclass counts.
        if (item.getClass().equals(Locale.class)) {
            result = ((Locale) item).getDisplayName();
        } else if (item.getClass().equals(TtsVoice.class)) {
            result = ((TtsVoice) item).name;
        } else if (item instanceof TtsEngine) {
            result = ((TtsEngine) item).getName();
            
            // A null engine name shows as empty text. The names "_local" and "_aldevio" are
            // replaced by labels from the app's string resources, and any other name is shown as
            // it is.
            if (result == null) {
                result = "";
            }
            
            else if (result.equals("_local")) {
                result = BaseApplication.appContext.getString(R.string.text_engine_local);
            }
            
            else if (result.equals("_aldevio")) {
                result = BaseApplication.appContext.getString(R.string.text_engine_network);
            }
        } else {
            result = item.toString();
        }

        text.setText(result);
        return view;
    }

}
