/*
 * Stand-in for the MiPush client SDK, which no registry here serves: the members that the channel calls, no more.
 * The game's build takes the real SDK; this file is left out of the library's jar.
 */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
	void setTag(String tag);

	void log(String content);

	void log(String content, Throwable t);
}
