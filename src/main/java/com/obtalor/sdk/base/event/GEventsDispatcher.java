/*
 * Keeps a static, process-wide map from event name to listener lists. Dispatch calls each listener
 * on the caller's thread, in registration order.
 */
package com.obtalor.sdk.base.event;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the game's events to the listeners registered under their name.
 * A listener may remove itself while it is called.
 */
public class GEventsDispatcher {
	private static final Map<String, List<GEvents>> sEvents = new ConcurrentHashMap<>();

	public static void registerEvents(String what, GEvents event) {
		// computeIfAbsent creates each list once, even under concurrent calls. Registering the
		// same listener twice calls it twice, and one removeEvents drops only one of the copies.
		sEvents.computeIfAbsent(what, k -> new CopyOnWriteArrayList<>()).add(event);
	}

	public static void removeEvents(String what, GEvents event) {
		List<GEvents> events = sEvents.get(what);
		if (events != null) {
			events.remove(event);
		}
	}

	public static void dispatchEvents(String what, JSONObject jo) {
		List<GEvents> events = sEvents.get(what);
		if (events != null) {
			// The copy-on-write list iterates over a snapshot, so a listener added during a
			// dispatch is not called until the next one.
			for (GEvents event : events) {
				event.onEvent(what, jo);
			}
		}
	}
}
