/*
 * Gives one conversation per device; its random UUID id persists in SharedPreferences.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the feedback service's agent (no registry serves the service). It keeps every
 * conversation on the device, in SharedPreferences, and uses no network.
 */
public final class a_2 {
	private static final String STORE = "fb_conversations";
	private static final String KEY_DEFAULT = "default_conversation";

	private final SharedPreferences store;

	public a_2(Context context) {
		store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
	}

	/** The device's default conversation, created (with a new id) on first use. */
	public com.umeng.fb.f.a_2 b() {
		String id = store.getString(KEY_DEFAULT, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			store.edit().putString(KEY_DEFAULT, id).commit();
		}
		return new com.umeng.fb.f.a_2(store, id);
	}
}
