/*
 * Shows the stored voice recognition matches as a single-choice list wired to UrlResultListener,
 * then clears them so a second run shows nothing.
 */
package com.aldevio.view;

import com.aldevio.panel.DialogUtils;

class VoiceResultRunnable implements Runnable {
    final InputTextView owner;

    VoiceResultRunnable(InputTextView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.voiceResults != null) {
            DialogUtils.showSingleChoice(owner.context, owner.voiceResults, owner.urlListener);
            owner.voiceResults = null;
        }
    }
}
