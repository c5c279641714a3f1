/*
 * Holds one static activity shared by the whole SDK. It stays null until setActivity is called,
 * and each call replaces the previous one.
 */
package com.obtalor.sdk.base;

import android.app.Activity;

/**
 * The game's activity, handed to the SDK by the game.
 */
public class SDKConfig {
	private static Activity sActivity;

	public static void setActivity(Activity activity) {
		sActivity = activity;
	}

	public static Activity getActivity() {
		return sActivity;
	}
}
