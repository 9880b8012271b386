/*
 * Callback that receives the data object passed to dispatch for subscribed events.
 */
package com.aldevio.eventbus;

public interface EventSubscriber {
	void handle(final Object data);
}
