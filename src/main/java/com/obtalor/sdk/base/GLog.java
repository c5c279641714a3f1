/*
 * Writes info and debug lines to Android's log under the GSDK tag.
 */
package com.obtalor.sdk.base;

import android.util.Log;

public class GLog {
	public static final String TAG = "GSDK";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
