/*
 * Sends a JSON object as a UTF-8 POST body and returns the response body. Every failure becomes
 * null, so a caller cannot tell a network error from an error status.
 */
package com.support.utils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClientSupport {
	/**
	 * The limit applies separately to connecting and to each read, so a whole response can take
	 * longer than 15 s.
	 */
	private static final int TIMEOUT_MS = 15000;

	/**
	 * Posts the JSON object as the request body; answers the response body, or null when the request fails
	 * or the server answers with an error status.
	 */
	public static String post2(String url, JSONObject body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			// Integer division keeps only 2xx: 200 through 299 give 2, while 404 gives 4 and
			// returns null.
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
				// The body is decoded as UTF-8 whatever charset the server declares.
				return out.toString("UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every return path, including the early null.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
