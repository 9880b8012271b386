/*
 * Base of the two engines. Subclasses supply speaking, settings, state and their full voice list,
 * while applyIndex, shared by both, picks a voice through AppHolder and then calls the subclass's
 * setLanguage.
 */
package com.aldevio.tts.engine;

import com.aldevio.tts.AppHolder;
import com.aldevio.tts.voice.TtsVoice;

import java.util.List;

/**
 * A speech engine: the device's text-to-speech ("_local") or the network voices ("_aldevio").
 */
public abstract class TtsEngine {
	/**
	 * Set from the enable_callingstoptts setting; reading stops on an incoming or active call.
	 */
	public static boolean stopOnCalling = true;

	/** Not ready (not initialized, or shut down). */
	public static final int STATE_NONE = 0;
	/** Ready, nothing being spoken. */
	public static final int STATE_READY = 1;
	/** A text is being spoken. */
	public static final int STATE_SPEAKING = 2;

	public abstract String getName();

	/**
	 * Starts speaking the text, replacing whatever was being spoken; false if it could not start.
	 */
	public abstract boolean speak(String text);

	public abstract boolean stop();

	public abstract void shutdown();

	/**
	 * Makes the engine speak in the language of the current voice of AppHolder.
	 */
	public abstract void setLanguage(String language);

	public abstract boolean applySetting(String key, String value);

	public abstract boolean isInitialized();

	public abstract int getState();

	/**
	 * Every voice the engine offers, for all locales.
	 */
	public abstract List<TtsVoice> getVoices();

	/**
	 * Picks the voice at this position in the current locale's voice list.
	 */
	public boolean applyIndex(int idx){
		// The list holds the voices of AppHolder's current engine in its current locale, not this
		// engine's own voices; e.g. with two voices, index 2 or -1 returns false and changes
		// nothing.
		List<TtsVoice> voices = AppHolder.getInstance().getVoices();
		if (idx < 0 || idx >= voices.size()){
			return false;
		}
		TtsVoice voice = voices.get(idx);
		AppHolder.getInstance().setVoice(voice);
		// setLanguage reads the voice back from AppHolder, so setVoice must run first.
		setLanguage(voice.language);
		return true;
	}
}
