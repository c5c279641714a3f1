/*
 * A listener that receives an event's name and its JSON payload.
 */
package com.obtalor.sdk.base.event;

import org.json.JSONObject;

public interface GEvents {
	void onEvent(String what, JSONObject jo);
}
