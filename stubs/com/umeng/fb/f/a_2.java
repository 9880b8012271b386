/*
 * Loads replies once from a JSON array under conversation_ plus the id, keeps them in a list, and
 * rewrites the whole array after each change. Its handler uses the main looper, so a sync's second
 * callback runs only after current main-thread work.
 */
package com.umeng.fb.f;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.d_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a feedback conversation (no registry serves the service). The replies live in
 * SharedPreferences as a JSON array; sending a reply means storing it there as sent, so nothing
 * leaves the device and no reply from the other side is ever made up.
 */
public final class a_2 {
	private static final String KEY_PREFIX = "conversation_";

	private final SharedPreferences store;
	private final String id;
	private final List<m> replies = new ArrayList<m>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public a_2(SharedPreferences store, String id) {
		this.store = store;
		this.id = id;
		load();
	}

	/** All replies, oldest first. */
	public List<m> a() {
		return new ArrayList<m>(replies);
	}

	/** Adds a reply of the user, queued (will_sent) until the next sync. */
	public void a(String content) {
		m reply = new m();
		reply.a = content;
		reply.c = m.TYPE_USER;
		reply.d = UUID.randomUUID().toString();
		reply.e = id;
		reply.f = 0f;
		reply.g = System.currentTimeMillis();
		reply.h = "will_sent";
		replies.add(reply);
		save();
	}

	/**
	 * Sends the queued or failed replies of the user: they are marked sending and handed to the
	 * listener at once, then stored as sent (not_sent if the store refuses the write) in a later
	 * main-thread message, which hands the listener both lists.
	 */
	public void a(final d_2 listener) {
		final List<m> outgoing = new ArrayList<m>();
		for (m reply : replies) {
			if (m.TYPE_USER.equals(reply.c) && ("will_sent".equals(reply.h) || "not_sent".equals(reply.h))) {
				reply.h = "sending";
				outgoing.add(reply);
			}
		}
		if (!outgoing.isEmpty()) {
			save();
			listener.b(outgoing);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (m reply : outgoing) {
					reply.f = 1f;
					reply.h = "sent";
				}
				if (!save()) {
					for (m reply : outgoing) {
						reply.f = 0f;
						reply.h = "not_sent";
					}
				}
				listener.b(outgoing);
				List<m> received = new ArrayList<m>();
				for (m reply : replies) {
					if (m.TYPE_DEV.equals(reply.c)) {
						received.add(reply);
					}
				}
				listener.a(received);
			}
		});
	}

	private void load() {
		String json = store.getString(KEY_PREFIX + id, null);
		if (json == null) {
			return;
		}
		// Malformed JSON stops loading, keeping replies read before the bad entry.
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				m reply = new m();
				reply.a = o.optString("content", null);
				reply.b = o.optString("nickname", null);
				reply.c = o.optString("type", null);
				reply.d = o.optString("id", null);
				reply.e = o.optString("conversation", null);
				reply.f = (float) o.optDouble("progress", 0);
				reply.g = o.optLong("time", 0);
				reply.h = o.optString("state", null);
				// A send cut short (the process ended while sending) counts as failed.
				if ("sending".equals(reply.h)) {
					reply.h = "not_sent";
				}
				replies.add(reply);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private boolean save() {
		JSONArray array = new JSONArray();
		try {
			for (m reply : replies) {
				JSONObject o = new JSONObject();
				o.put("content", reply.a);
				o.put("nickname", reply.b);
				o.put("type", reply.c);
				o.put("id", reply.d);
				o.put("conversation", reply.e);
				o.put("progress", (double) reply.f);
				o.put("time", reply.g);
				o.put("state", reply.h);
				array.put(o);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return store.edit().putString(KEY_PREFIX + id, array.toString()).commit();
	}
}
