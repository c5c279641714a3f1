/*
 * Holds one static cached pool for the SDK, which reuses idle threads and creates new ones when
 * all are busy.
 */
package com.obtalor.sdk.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's one shared thread pool.
 */
public class ThreadPool {
	private static final ExecutorService sPool = Executors.newCachedThreadPool();

	public static ExecutorService getThreadPool() {
		return sPool;
	}
}
