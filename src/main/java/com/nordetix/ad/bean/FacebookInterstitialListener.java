/*
 * Adapter created by FacebookInterstitialAd.addListener that forwards each Facebook interstitial
 * callback to a single AdListener2.
 */
package com.nordetix.ad.bean;

import com.facebook.ads.InterstitialAdListener;
import com.nordetix.ad.listener.AdListener2;

/**
 * Maps SDK interstitial callbacks to AdListener2; both onAdClicked and onInterstitialDisplayed
 * report onAdClicked.
 */
class FacebookInterstitialListener implements InterstitialAdListener {
    final FacebookInterstitialAd owner;
    private AdListener2 callback;

    public FacebookInterstitialListener(FacebookInterstitialAd owner, AdListener2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        this.callback.onAdClicked();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        this.callback.onAdLoaded();
    }

    @Override
    public void onAdError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        // The SDK error code is forwarded unchanged as the failure code.
        this.callback.onAdFailed(adError.getErrorCode());
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // Dismissal is the only callback reported as onAdClosed.
        this.callback.onAdClosed();
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        this.callback.onAdClicked();
    }
}
