/*
 * Runnable that replays a stored event through the shared EventBus dispatch.
 */
package com.aldevio.eventbus;

final class EventPostTask implements Runnable {
	String eventName;
	Object eventData;
	@Override
	public void run() {
		EventBus.getInstance().dispatch(eventName, eventData);
	}
}
