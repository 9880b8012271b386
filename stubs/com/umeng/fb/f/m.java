/*
 * Plain mutable reply record that a_2 copies to and from JSON.
 */
package com.umeng.fb.f;

/**
 * Stand-in for one reply of a feedback conversation (no registry serves the service).
 */
public final class m {
	public static final String TYPE_USER = "user_reply";
	public static final String TYPE_DEV = "dev_reply";

	/** Content. */
	public String a;
	/** Nickname of the author; null for the device's user. */
	public String b;
	/** Author type: user_reply or dev_reply. */
	public String c;
	/** Reply id. */
	public String d;
	/** Id of the conversation holding the reply. */
	public String e;
	/** Part delivered: 0 until the reply is stored as sent, then 1. */
	public float f;
	/** Creation time, milliseconds since the epoch. */
	public long g;
	/** Send state: will_sent, sending, sent or not_sent. */
	public String h;
}
