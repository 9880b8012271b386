/*
 * Forwards both the normal end and an error of an utterance to LocalTtsEngine.onUtteranceEnd, so
 * either one can make the engine ready again; starts are ignored.
 */
package com.aldevio.tts.engine;

import android.speech.tts.UtteranceProgressListener;

class LocalUtteranceListener extends UtteranceProgressListener {
	final LocalTtsEngine owner;
	LocalUtteranceListener(final LocalTtsEngine owner){
		this.owner = owner;
	}

	@Override
	public void onStart(String utteranceId) {
	}

	@Override
	public void onDone(String utteranceId) {
		owner.onUtteranceEnd(utteranceId);
	}

	@Override
	public void onError(String utteranceId) {
		owner.onUtteranceEnd(utteranceId);
	}
}
