/*
 * Single callback interface; AppHolder always passes an idx that is valid in its locale list, with
 * locale as the entry at that idx.
 */
package com.aldevio.tts.engine;

import java.util.Locale;

/**
 * Told by AppHolder which locale is current, as a position in the locale list.
 */
public interface LocaleListener {
	void onLocaleChanged(int idx, Locale locale);
}
