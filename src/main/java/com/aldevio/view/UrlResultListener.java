/*
 * Receives the entry picked from the voice-result choice list. A non-null, non-empty choice is put
 * into the URL field and submitted at once through submitUrl; an empty one is ignored.
 */
package com.aldevio.view;

import android.widget.EditText;

import com.aldevio.panel.ChoiceCallback;
import com.aldevio.webview_core.R;

class UrlResultListener implements ChoiceCallback {
    final InputTextView owner;

    UrlResultListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onChoice(String url) {
        if(url != null && url.length() != 0) {
            EditText et = (EditText) owner.selfView.findViewById(R.id.webview_child_inputurl_text);
            et.setText(url);
            owner.submitUrl();
        }
    }
}
