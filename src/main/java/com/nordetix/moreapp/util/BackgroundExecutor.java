/*
 * A single process-wide instance runs submitted Runnables on a shared pool of three core threads,
 * with execute forwarding to it.
 */
package com.nordetix.moreapp.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class BackgroundExecutor {

	private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

	private ThreadPoolExecutor executor;

	private BackgroundExecutor() {
		// The scheduled pool is a ThreadPoolExecutor subclass, so the cast holds; execute runs
		// tasks without delay.
		executor = (ThreadPoolExecutor) Executors.newScheduledThreadPool(3);
	}

	public synchronized static BackgroundExecutor getInstance() {
		return INSTANCE;
	}

	public synchronized void execute(Runnable target) {
		executor.execute(target);
	}
}
