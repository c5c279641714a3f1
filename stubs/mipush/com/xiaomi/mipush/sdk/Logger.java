/*
 * Stand-in for the MiPush client SDK, which no registry here serves: the members that the channel calls, no more.
 * The game's build takes the real SDK; this file is left out of the library's jar.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/** Keeps the logger that push's log goes to. */
public class Logger {
	private static LoggerInterface sLogger;

	public static void setLogger(Context context, LoggerInterface logger) {
		// Unlike the real SDK, nothing here ever logs through it.
		sLogger = logger;
	}
}
