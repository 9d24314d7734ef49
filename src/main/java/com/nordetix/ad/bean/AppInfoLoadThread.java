package com.nordetix.ad.bean;

import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.store.AdManager;

/**
 * Background thread that fetches the current app ad and hands it to the owning PopupAd's handler
 * as message 10000.
 */
class AppInfoLoadThread extends Thread {

	AppInfoLoadThread(PopupAd owner) {
		this.owner = owner;
	}

	final PopupAd owner;

	@Override
	public void run() {
		super.run();
		AndroidApp app = null;
		try {
			app = AdManager.currentAd(owner.context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Skips delivery once the owner is destroyed; a failed fetch still posts with a null
		// app.
		if (!owner.destroyed) {
			Message message = owner.handler.obtainMessage();
			message.what = 10000;
			message.obj = app;
			owner.handler.sendMessage(message);
		}
	}

	public void startLoading() {
		start();
	}
}
