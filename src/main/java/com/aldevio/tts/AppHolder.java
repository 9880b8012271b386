/*
 * Process-wide singleton between the speech engines and the speech panels. init creates the two
 * engines once and lists their locales. Every voice of every engine feeds a locale list without
 * duplicates, which goes into the locale adapter and is reported through LocaleListener by
 * refresh. The current locale then filters which engines and voices are offered, and setVoice
 * sends the install entry to VoiceInstallHelper. LocalTtsEngine calls updateLocales again when its
 * init succeeds, so the list grows once device voices exist.
 */
package com.aldevio.tts;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.aldevio.tts.engine.LocalTtsEngine;
import com.aldevio.tts.engine.LocaleListener;
import com.aldevio.tts.engine.NetworkTtsEngine;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.tts.voice.TtsVoice;
import com.aldevio.voice.install.VoiceInstallHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the speech choice of the app: the engines, the locales they offer, and the current
 * locale, engine and voice.
 */
public class AppHolder {
	private static AppHolder instance = null;
	private Context context = null;
	private final List<TtsEngine> engines = new ArrayList<TtsEngine>();
	private final List<Locale> locales = new ArrayList<Locale>();
	private ArrayAdapter<Object> localeAdapter = null;
	private LocaleListener localeListener = null;
	private Locale locale = null;
	private TtsEngine engine = null;
	private TtsVoice voice = null;

	public static AppHolder getInstance(){
		if (instance == null){
			instance = new AppHolder();
		}
		return instance;
	}

	/**
	 * Creates the device engine and the network engine once; both list their locales when ready.
	 * A null locale keeps the current one (at first the device's).
	 */
	public void init(Context context, Locale locale){
		this.context = context;
		if (locale != null){
			this.locale = locale;
		}
		// Only the first init creates engines; a later init keeps them and only updates the
		// context and, when one is given, the locale.
		if (engines.isEmpty()){
			engines.add(new LocalTtsEngine(context.getApplicationContext()));
			engines.add(new NetworkTtsEngine());
		}
		updateLocales();
	}

	public Context getContext(){
		return context;
	}

	/**
	 * Lists again the locales the engines offer, in the locale adapter too, then reselects the
	 * current one.
	 */
	public void updateLocales(){
		locales.clear();
		for (TtsEngine e : engines){
			for (TtsVoice v : e.getVoices()){
				// Each locale is kept once, in first-seen order across the engines in list order;
				// e.g. en_US offered by both engines appears once, at the first engine's place.
				if (!locales.contains(v.locale)){
					locales.add(v.locale);
				}
			}
		}
		if (localeAdapter != null){
			localeAdapter.clear();
			for (Locale l : locales){
				localeAdapter.add(l);
			}
		}
		refresh();
	}

	/**
	 * Tells the locale listener the current locale: the one chosen, else the device's, else the
	 * first offered.
	 */
	public void refresh(){
		// With no locales yet, e.g. before any engine has voices, the listener hears nothing.
		if (locales.isEmpty()){
			return;
		}
		// Worked case: with locales [en_US, de_DE], chosen fr_FR and device default de_DE, the
		// index is 1; when neither is found it is 0.
		int idx = locale != null ? locales.indexOf(locale) : -1;
		if (idx < 0){
			idx = locales.indexOf(Locale.getDefault());
		}
		if (idx < 0){
			idx = 0;
		}
		if (localeListener != null){
			localeListener.onLocaleChanged(idx, locales.get(idx));
		}
	}

	public void setLocale(Locale locale){
		this.locale = locale;
	}

	/**
	 * The engines that have a voice in the current locale.
	 */
	public List<TtsEngine> getEngines(){
		List<TtsEngine> result = new ArrayList<TtsEngine>();
		for (TtsEngine e : engines){
			for (TtsVoice v : e.getVoices()){
				// With no locale chosen yet, equals(null) is false, so the result is empty.
				if (v.locale.equals(locale)){
					result.add(e);
					break;
				}
			}
		}
		return result;
	}

	public TtsEngine getEngine(){
		return engine;
	}

	public void setEngine(TtsEngine engine){
		this.engine = engine;
	}

	/**
	 * The current engine's voices in the current locale; for the device engine with the install
	 * entry where VoiceInstallHelper's rule puts it.
	 */
	public List<TtsVoice> getVoices(){
		List<TtsVoice> result = new ArrayList<TtsVoice>();
		if (engine != null){
			for (TtsVoice v : engine.getVoices()){
				if (v.locale.equals(locale)){
					result.add(v);
				}
			}
			if (engine instanceof LocalTtsEngine){
				VoiceInstallHelper.addLocalInstallEntry(result);
			}
		}
		return result;
	}

	public TtsVoice getVoice(){
		return voice;
	}

	/**
	 * The install entry goes to VoiceInstallHelper and is not kept as the voice while it handles
	 * it.
	 */
	public void setVoice(TtsVoice voice){
		// When handleLocalInstall returns true, the previous voice stays current.
		if (voice != null && VoiceInstallHelper.handleLocalInstall(voice)){
			return;
		}
		this.voice = voice;
	}

	public ArrayAdapter<Object> getLocaleAdapter(){
		return localeAdapter;
	}

	/**
	 * The adapter's context, the screen showing the latest panel, becomes the context for dialogs.
	 */
	public void setLocaleAdapter(ArrayAdapter<Object> localeAdapter){
		this.localeAdapter = localeAdapter;
		this.context = localeAdapter.getContext();
	}

	public void setLocaleListener(LocaleListener localeListener){
		this.localeListener = localeListener;
	}
}
