/*
 * Relays each edit of the URL field to InputTextView.updateButtons with the new text; the before
 * and after hooks stay empty because only the resulting text matters.
 */
package com.aldevio.view;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {
    final InputTextView owner;
    InputTextWatcher(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.updateButtons(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
