/*
 * Abstract contract with no shared code. speak returns a boxed Boolean, so a caller that unboxes
 * it must handle null.
 */
package com.aldevio.tts.panel;

import android.content.Context;

/**
 * What a speech panel offers to the screens that read: speaking and the state of the engine
 * behind it.
 */
public abstract class TtsPanelBase {
	public abstract Boolean speak(String text);

	public abstract String getServiceName();

	public abstract boolean applyIndex(int serviceIdx);

	public abstract boolean isAvailable(Context ctx, String name);

	public abstract boolean applySetting(String key, String value);

	public abstract boolean shutdown();

	public abstract boolean isPlaying();

	public abstract boolean isInitialized();

	public abstract int getState();
}
