/*
 * Sends a click on the voice control to InputTextView.onVoiceClick.
 */
package com.aldevio.view;

import android.view.View;

class VoiceClickListener implements View.OnClickListener {
    final InputTextView owner;
    VoiceClickListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onVoiceClick();
    }
}
