/*
 * Implements every BeanAdEventListener callback as a no-op, so it can be passed where no reaction
 * is needed or subclassed to override only chosen events.
 */
package com.nordetix.ad.listener;

import com.nordetix.ad.bean.AdViewBinder;

public class EmptyAdEventListener implements BeanAdEventListener{

	@Override
	public void onAdCancelled() {
	}

	@Override
	public void onAdStarted() {
	}

	@Override
	public void onAdFinished() {
	}

	@Override
	public void onAdError(int errorCode) {
	}

	@Override
	public void onAdPageChanged(int position) {
	}

	@Override
	public void onAdLoaded(AdViewBinder viewBinder) {
	}

}
