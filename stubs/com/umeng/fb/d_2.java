package com.umeng.fb;

import com.umeng.fb.f.m;

import java.util.List;

/**
 * Stand-in for the feedback service's sync listener (no registry serves the service). A
 * conversation's sync (com.umeng.fb.f.a_2.a(d_2)) calls it on the main thread.
 */
public interface d_2 {
	/** Replies from the other side that the conversation holds. */
	void a(List<m> replies);

	/** The user's replies whose send state just changed (sending, then sent or not_sent). */
	void b(List<m> replies);
}
