/*
 * Wraps Android TextToSpeech. The constructor starts its asynchronous init, and LocalInitListener
 * and LocalUtteranceListener report back into onInit and onUtteranceEnd. State moves from NONE to
 * READY on a successful init, to SPEAKING on each speak, and back to READY when the matching
 * utterance ends or stop is called; shutdown returns it to NONE. The fields are volatile because
 * the callbacks write them while callers poll getState.
 */
package com.aldevio.tts.engine;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.aldevio.tts.AppHolder;
import com.aldevio.tts.voice.TtsVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The device's text-to-speech.
 */
public class LocalTtsEngine extends TtsEngine {
	final TextToSpeech tts;
	volatile boolean initialized = false;
	volatile int state = STATE_NONE;
	/** Id of the last utterance; only its end makes the engine ready again. */
	volatile String utteranceId = null;
	private int utteranceCount = 0;

	public LocalTtsEngine(Context context){
		tts = new TextToSpeech(context, new LocalInitListener(this));
		tts.setOnUtteranceProgressListener(new LocalUtteranceListener(this));
	}

	@Override
	public String getName() {
		return "_local";
	}

	@Override
	public boolean speak(String text) {
		if (!initialized){
			return false;
		}
		// Each call gets a fresh id (chunk1, chunk2 and so on), and only the newest id's end
		// counts.
		String id = "chunk" + (++utteranceCount);
		utteranceId = id;
		// State is set before speak so that an end report arriving before speak returns still
		// finds SPEAKING. QUEUE_FLUSH drops anything still queued, and if the request is refused
		// the state falls back to READY at once.
		state = STATE_SPEAKING;
		if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) != TextToSpeech.SUCCESS){
			state = STATE_READY;
			return false;
		}
		return true;
	}

	@Override
	public boolean stop() {
		// With the id cleared, any later end report from the stopped utterance is ignored.
		utteranceId = null;
		if (initialized){
			state = STATE_READY;
		}
		return tts.stop() == TextToSpeech.SUCCESS;
	}

	@Override
	public void shutdown() {
		utteranceId = null;
		initialized = false;
		state = STATE_NONE;
		tts.shutdown();
	}

	/**
	 * Uses the device voice of the current TtsVoice when it speaks this language, or the device's
	 * default voice for its locale. A language the current voice does not speak (an install entry
	 * not taken) changes nothing.
	 */
	@Override
	public void setLanguage(String language) {
		TtsVoice voice = AppHolder.getInstance().getVoice();
		// getVoices uses device voice names as ids, so findVoice looks them up by name; a voice
		// that is not among the device voices falls back to setting its locale.
		if (voice != null && voice.language.equals(language)){
			Voice deviceVoice = findVoice(voice.id);
			if (deviceVoice != null){
				tts.setVoice(deviceVoice);
			}
			else{
				tts.setLanguage(voice.locale);
			}
		}
	}

	/**
	 * "rate" and "pitch" take a factor, 1.0 being normal.
	 */
	@Override
	public boolean applySetting(String key, String value) {
		if ("rate".equals(key)){
			// A value parseFloat rejects throws NumberFormatException to the caller; any other key
			// returns false.
			return tts.setSpeechRate(Float.parseFloat(value)) == TextToSpeech.SUCCESS;
		}
		if ("pitch".equals(key)){
			return tts.setPitch(Float.parseFloat(value)) == TextToSpeech.SUCCESS;
		}
		return false;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public List<TtsVoice> getVoices() {
		List<TtsVoice> result = new ArrayList<TtsVoice>();
		if (!initialized){
			return result;
		}
		Set<Voice> voices = tts.getVoices();
		if (voices != null){
			for (Voice v : voices){
				Locale locale = v.getLocale();
				result.add(new TtsVoice(v.getName(), v.getName(), locale.getLanguage(), locale));
			}
		}
		return result;
	}

	private Voice findVoice(String name){
		Set<Voice> voices = tts.getVoices();
		if (voices != null){
			for (Voice v : voices){
				if (v.getName().equals(name)){
					return v;
				}
			}
		}
		return null;
	}

	/**
	 * Called with the init result; on success the offered locales are listed again.
	 */
	void onInit(int status){
		initialized = status == TextToSpeech.SUCCESS;
		state = initialized ? STATE_READY : STATE_NONE;
		if (initialized){
			AppHolder.getInstance().updateLocales();
		}
	}

	void onUtteranceEnd(String id){
		// An end for an older id, e.g. chunk3 after chunk4 has started, leaves SPEAKING in place.
		if (id != null && id.equals(utteranceId) && state == STATE_SPEAKING){
			state = STATE_READY;
		}
	}
}
