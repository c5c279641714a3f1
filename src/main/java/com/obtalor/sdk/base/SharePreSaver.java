/*
 * Reads and writes strings in one private preferences file named gsdk_config, looked up again from
 * the given context on every call.
 */
package com.obtalor.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's SharedPreferences.
 */
public class SharePreSaver {
	private static final String NAME = "gsdk_config";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static String get(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void set(Context context, String key, String value) {
		// apply() updates memory at once and writes to disk later, so a get right after a set
		// already sees the new value.
		prefs(context).edit().putString(key, value).apply();
	}
}
