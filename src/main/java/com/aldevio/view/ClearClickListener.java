/*
 * Empties the URL bar's text field, looked up by id under the owning InputTextView's selfView on
 * every click.
 */
package com.aldevio.view;

import android.view.View;
import android.widget.EditText;

import com.aldevio.webview_core.R;

class ClearClickListener implements View.OnClickListener {
    final InputTextView owner;
    ClearClickListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((EditText) owner.selfView.findViewById(R.id.webview_child_inputurl_text)).setText("");
    }
}
