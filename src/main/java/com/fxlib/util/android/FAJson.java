/*
 * Loads one JSON asset fully into memory when constructed, then answers string lookups by a dotted
 * key path.
 */
package com.fxlib.util.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A JSON file read from the app's assets.
 */
public class FAJson {
	private final JSONObject mJson;

	public FAJson(Context context, String assetPath) throws IOException, JSONException {
		try (InputStream in = context.getAssets().open(assetPath)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			// Decoding happens only after every byte is read, so a UTF-8 character split across
			// two 4096-byte reads stays whole.
			mJson = new JSONObject(out.toString("UTF-8"));
		}
	}

	/**
	 * The string under a dotted path such as "mipushConfig.AppKey", or "" where a key is missing.
	 */
	public String optString(String path) {
		String[] keys = path.split("\\.");
		JSONObject jo = mJson;
		// Every key but the last walks one level into a nested object, and the walk stops once a
		// level is missing or not an object. For example, "a.b.c" visits a, then b, then reads c.
		for (int i = 0; i < keys.length - 1 && jo != null; i++) {
			jo = jo.optJSONObject(keys[i]);
		}
		return jo == null ? "" : jo.optString(keys[keys.length - 1]);
	}
}
