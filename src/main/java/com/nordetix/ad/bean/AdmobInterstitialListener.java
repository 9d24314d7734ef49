/*
 * Adapter from the AdMob listener to AdListener2, created by AdmobInterstitialAd.addListener; each
 * override calls the AdMob base method first and then forwards the event.
 */
package com.nordetix.ad.bean;

import com.google.android.gms.ads.AdListener;
import com.nordetix.ad.listener.AdListener2;

/**
 * Maps AdMob callbacks onto AdListener2; opened gives onAdClicked.
 */
class AdmobInterstitialListener extends AdListener {
    final AdmobInterstitialAd owner;
    private AdListener2 callback;

    public AdmobInterstitialListener(AdmobInterstitialAd owner, AdListener2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // The AdMob error code is passed on unchanged as the failure code.
        callback.onAdFailed(i);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        callback.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        callback.onAdClicked();
    }
}
