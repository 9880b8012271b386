/*
 * Receives Url_UserInput events for an InputTextView and puts the message, cast to a String, into
 * its URL field without submitting it.
 */
package com.aldevio.view;

import android.widget.EditText;

import com.aldevio.eventbus.EventSubscriber;
import com.aldevio.webview_core.R;

@SuppressWarnings("WeakerAccess")
class InputUrlListener implements EventSubscriber {
    final InputTextView owner;

    InputUrlListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Object message) {

        String url = (String) message;

        EditText et = (EditText) owner.selfView.findViewById(R.id.webview_child_inputurl_text);
        et.setText(url);
    }
}
