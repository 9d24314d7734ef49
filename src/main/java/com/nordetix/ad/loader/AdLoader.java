/*
 * Requests the AdConfig for one AdSize and delivers it to a Handler as a message with what 1000.
 * load sends the stored config at once while it is under twelve hours old. Otherwise it joins the
 * fetch held in the static sharedFetcher, starting a new one if none is running, and registers a
 * CachedAdListener that answers when the fetch ends. cancel detaches that listener and clears the
 * handler, and the listener checks isCancelled before sending anything.
 */
package com.nordetix.ad.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;

import java.lang.reflect.InvocationTargetException;

public class AdLoader {
	/**
	 * Static and zero at process start, so the first load in a process always counts as expired:
	 * now minus 0 is far past 43,200,000 ms.
	 */
	static long lastLoadTime;
	/**
	 * Shared by all loaders, so loaders that ask while a fetch is running wait on the same request
	 * instead of each starting one.
	 */
	private static AdConfigFetcher sharedFetcher;

	private Handler handler;
	private AdLoadListener listener;
	private boolean cancelled = false;
	private AdSize adSize;

	public AdLoader(Handler handler, AdSize adSize) {
		this.handler = handler;
		this.adSize = adSize;
	}

	final void sendAd(AdConfig adConfig) {
		Message message = handler.obtainMessage();
		message.what = 1000;
		message.obj = adConfig;
		handler.sendMessage(message);
	}

	private AdConfig getCachedAd(Context context, AdSize adSize) {
		try {
			return adSize.getPreference().loadConfig(context);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return null;
	}

	public synchronized void cancel() {
		cancelled = true;
		// Clearing handler and adSize means sendAd or loadPreferenceAd would fail after cancel, so
		// callers rely on the isCancelled check in CachedAdListener.
		adSize = null;
		handler = null;
		if (listener != null && sharedFetcher != null) {
			sharedFetcher.removeListener(listener);
		}
	}

	final void loadPreferenceAd(Context context) throws IllegalAccessException,
			InstantiationException, NoSuchMethodException,
			InvocationTargetException {
		Message message = handler.obtainMessage();
		message.what = 1000;
		message.obj = adSize.getPreference().loadConfig(context);
		handler.sendMessage(message);
	}

	private boolean isCacheExpired() {
		// 12 * 60 * 60 * 1000 is 43,200,000 ms, which is twelve hours since the last successful
		// fetch.
		return (System.currentTimeMillis() - lastLoadTime) > 12 * 60 * 60 * 1000L;
	}

	public synchronized boolean isCancelled() {
		return cancelled;
	}

	public synchronized void load(Context context)
			throws PackageManager.NameNotFoundException {
		AdConfig adConfig = getCachedAd(context, adSize);
		boolean cacheExpired = isCacheExpired();
		// A null config, from a reflection error in getCachedAd, is handled like an expired cache.
		// Both cases go to the network path.
		if (!cacheExpired && adConfig != null) {
			// 直接显示广告
			sendAd(adConfig);
		} else {
			// 异步获取配置
			if (sharedFetcher == null || sharedFetcher.isFinished()) {
				// A finished fetcher is replaced, not reused, because a Thread can only be started
				// once.
				sharedFetcher = new AdConfigFetcher(context);
				sharedFetcher.start();
			}

			// The stale or null cached config travels with the listener so a failed fetch can
			// still deliver it.
			listener = new CachedAdListener(this, adConfig);
			sharedFetcher.addListener(listener);
		}
	}
}
