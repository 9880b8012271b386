/*
 * Sends a click on the go control to InputTextView.submitUrl, the same call that Enter makes.
 */
package com.aldevio.view;

import android.view.View;

class GoClickListener implements View.OnClickListener {
    final InputTextView owner;
    GoClickListener(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submitUrl();
    }
}
