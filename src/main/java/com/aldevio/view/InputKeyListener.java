/*
 * Routes Enter in the URL field to InputTextView.submitUrl.
 */
package com.aldevio.view;

import android.view.KeyEvent;
import android.view.View;

class InputKeyListener implements View.OnKeyListener {
    final InputTextView owner;
    InputKeyListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter submits the typed address once, on key down.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            owner.submitUrl();
            // The down event is consumed; the matching up event and all other keys return false
            // and reach the view.
            return true;
        }
        return false;
    }
}
