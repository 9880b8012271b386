/*
 * Hands the TextToSpeech init result on to LocalTtsEngine.onInit, which sets the engine's state
 * from it.
 */
package com.aldevio.tts.engine;

import android.speech.tts.TextToSpeech;

class LocalInitListener implements TextToSpeech.OnInitListener {
	final LocalTtsEngine owner;
	LocalInitListener(final LocalTtsEngine owner){
		this.owner = owner;
	}

	@Override
	public void onInit(int status) {
		owner.onInit(status);
	}
}
