package com.nordetix.ad.listener;

public interface AdEventListener {
	void onAdStarted();
	void onAdFinished();
	/**
	 * ad has no service available,no data,etc.<br>
	 * will not call {@link #onAdFinished} if you called method <b>onAdError</b> 
	 */
	void onAdError(int errorCode);
	/**
	 * Separate from onAdError, so a cancel is not reported as a failure.
	 */
	void onAdCancelled();
	/**
	 * Called when the selected page has changed， when using RCAdViewPager。
	 */
	void onAdPageChanged(int position);
}
