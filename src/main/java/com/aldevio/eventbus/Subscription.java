/*
 * Pairs an event name with the handler that dispatch calls for it.
 */
package com.aldevio.eventbus;

final class Subscription {
	String eventName;
	EventSubscriber handler;
}
