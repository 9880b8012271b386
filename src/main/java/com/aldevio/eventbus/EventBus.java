/*
 * Routes named events to handlers through one process-wide instance. register files each handler
 * under a scope key, and a null scope maps to the shared "_unspecify" key that registerGlobal
 * uses. dispatch calls every handler whose event name equals the given one, across all scopes.
 * postAsync wraps the event in an EventPostTask and posts it to the application handler, so
 * dispatch runs later.
 */
package com.aldevio.eventbus;

import com.aldevio.core.BaseApplication;
import com.aldevio.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
	private static EventBus instance;
	
	/**
	 * Lists keep registration order and accept repeats, so a handler registered twice runs twice
	 * per dispatch.
	 */
	private Map<Object, List<Subscription>> subscribers = new HashMap<Object, List<Subscription>>();
	
	private EventBus() {}
	
	public static EventBus getInstance() {
		if (null == instance) {
			instance = new EventBus();
		}
		return instance;
	}
	
	/**
	 * Removes all of a scope's subscriptions at once.
	 */
	public void unregister(Object scope) {
		subscribers.remove(scope);
	}
	
	public void register(Object scope, String event, final EventSubscriber subscriber) {
		if (null == scope) {
			scope = "_unspecify";
		}
		final Subscription subs = new Subscription();
		subs.handler = subscriber;
		subs.eventName = event;
		
		List<Subscription> list = subscribers.get(scope);
		if (list == null) {
			list = new ArrayList<Subscription>();
			list.add(subs);
			subscribers.put(scope, list);
		} else {
			list.add(subs);
		}
	}
	
	public void registerGlobal(String event, final EventSubscriber subscriber) {
		register(null, event, subscriber);
	}

	public void postAsync(String event, final Object data) {
		EventPostTask task = new EventPostTask();
		task.eventName = event;
		task.eventData = data;
		BaseApplication.getHandler().post(task);
    }
	
	public void dispatch(String event, final Object data)
	{
		// Any handler exception ends this dispatch, so later subscribers miss the event; it is
		// rethrown only in debug builds. Copies are walked, so a handler may register or unregister.
		try {
			// Handler order across scopes follows HashMap iteration and is unspecified.
			for (Map.Entry<Object, List<Subscription>> entry : new ArrayList<Map.Entry<Object, List<Subscription>>>(subscribers.entrySet())) {
				List<Subscription> list = entry.getValue();
				for (Subscription s : new ArrayList<Subscription>(list)) {
					if (s.eventName.equals(event)) {
						s.handler.handle(data);
					}
				}
			}
		} catch (Exception e) {
			Analytics.reportError(e.getMessage());
			if (BaseApplication.debug) {
				throw e;
			}
		}
	}
}
