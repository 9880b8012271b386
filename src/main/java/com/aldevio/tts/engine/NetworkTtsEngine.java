/*
 * Adapts the VoiceManager singleton to TtsEngine. Speaking, stopping and settings go straight to
 * it; the engine counts as initialized once VoiceManager's voice list is non-empty, and as
 * speaking while its static player is set. The constructor asks VoiceManager to reload, so voices
 * appear only later.
 */
package com.aldevio.tts.engine;

import com.aldevio.tts.AppHolder;
import com.aldevio.tts.voice.TtsVoice;
import com.aldevio.voice.catalog.VoiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The network voices: the voice server's catalog, its audio played by VoiceManager.
 */
public class NetworkTtsEngine extends TtsEngine {
	/** Server voice id used for speaking; set by setLanguage. */
	String voiceId = null;

	public NetworkTtsEngine(){
		VoiceManager.getInstance().reload();
	}

	@Override
	public String getName() {
		return "_aldevio";
	}

	@Override
	public boolean speak(String text) {
		// Until setLanguage has accepted a voice there is nothing to speak with, so speak fails.
		if (voiceId == null){
			return false;
		}
		return VoiceManager.getInstance().speak(voiceId, text);
	}

	@Override
	public boolean stop() {
		VoiceManager.getInstance().stop();
		return true;
	}

	@Override
	public void shutdown() {
		VoiceManager.getInstance().stop();
		voiceId = null;
	}

	/**
	 * Takes the current voice when it is one of the server's voices in this language, and has its
	 * data downloaded.
	 */
	@Override
	public void setLanguage(String language) {
		TtsVoice voice = AppHolder.getInstance().getVoice();
		// contains compares by TtsVoice.equals, on id and locale, so a device voice of the same
		// language is refused and the previous voiceId stays.
		if (voice != null && voice.language.equals(language) && getVoices().contains(voice)){
			voiceId = voice.id;
			VoiceManager.getInstance().downloadVoice(voice.id);
		}
	}

	/**
	 * Settings go to the server with each request, e.g. rate=1.5.
	 */
	@Override
	public boolean applySetting(String key, String value) {
		VoiceManager.getInstance().setParameter(key, value);
		return true;
	}

	@Override
	public boolean isInitialized() {
		return !VoiceManager.getInstance().getVoices().isEmpty();
	}

	@Override
	public int getState() {
		if (!isInitialized()){
			return STATE_NONE;
		}
		return VoiceManager.player != null ? STATE_SPEAKING : STATE_READY;
	}

	@Override
	public List<TtsVoice> getVoices() {
		return new ArrayList<TtsVoice>(VoiceManager.getInstance().getVoices());
	}
}
