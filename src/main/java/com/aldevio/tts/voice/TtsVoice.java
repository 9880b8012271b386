/*
 * Value object for one voice, with final fields, compared and hashed by id and locale only.
 */
package com.aldevio.tts.voice;

import java.util.Locale;

/**
 * One voice an engine offers: its id at the engine, the name shown, its language code and locale.
 */
public class TtsVoice {
	public final String id;
	public final String name;
	public final String language;
	public final Locale locale;

	public TtsVoice(String id, String name, String language, Locale locale){
		this.id = id;
		this.name = name;
		this.language = language;
		this.locale = locale;
	}

	/**
	 * Voice lists are rebuilt on every refresh, so a voice is the same when id and locale are.
	 */
	@Override
	public boolean equals(Object o){
		if (!(o instanceof TtsVoice)){
			return false;
		}
		TtsVoice v = (TtsVoice) o;
		// Name and language do not count, so entries that differ only in their shown name are
		// equal; NetworkTtsEngine's contains check relies on this.
		return id.equals(v.id) && locale.equals(v.locale);
	}

	@Override
	public int hashCode(){
		return id.hashCode() * 31 + locale.hashCode();
	}
}
