/*
 * One-method callback for the raw response text of a JSON request; implementations must accept
 * null.
 */
package com.aldevio.net;

/**
 * Receives the body of a JSON request on the main thread; null when the request failed.
 */
public interface JsonCallback {
	void onResult(String result);
}
