/*
 * Stand-in for the MiPush client SDK, which no registry here serves: the members that the channel calls, no more.
 * The game's build takes the real SDK; this file is left out of the library's jar.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Keeps the registration it is given in the app's SharedPreferences "mipush" (app_id, app_key), where the app
 * can see it; it reaches no push server.
 */
public class MiPushClient {
	public static final String PREFS = "mipush";

	/**
	 * Unlike the real client, no registration id is ever reported back.
	 */
	public static void registerPush(Context context, String appID, String appKey) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("app_id", appID)
				.putString("app_key", appKey)
				.apply();
	}
}
