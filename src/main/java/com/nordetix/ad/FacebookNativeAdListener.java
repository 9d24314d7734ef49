/*
 * Forwards Facebook ad callbacks to the owner's beanListener: errors as an error code, a load as a
 * wrapped FacebookNativeView, and a click followed by owner.afterAdClicked.
 */
package com.nordetix.ad;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.nordetix.ad.bean.FacebookNativeView;

class FacebookNativeAdListener implements AdListener {

	FacebookNativeAdListener(AdController owner) {
		this.owner = owner;
	}

	final AdController owner;
	@Override
	public void onAdError(Ad ad, AdError error) {
		owner.beanListener.onAdFailed(error.getErrorCode());
	}

	@Override
	public void onAdLoaded(Ad view) {
		// The loaded ad must be a NativeAd, or this cast throws ClassCastException.
		owner.beanListener.onBeanLoaded(new FacebookNativeView((NativeAd)view));
	}

	@Override
	public void onAdClicked(Ad ad) {
		owner.beanListener.onAdClicked();
		owner.afterAdClicked();
	}

}
