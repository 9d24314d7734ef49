package com.nordetix.ad.bean;

import com.facebook.ads.t;
import com.nordetix.ad.listener.AdListener2;

/**
 * Maps SDK interstitial callbacks to AdListener2; both b and c report onAdClicked.
 */
class FacebookInterstitialListener implements t {
    final FacebookInterstitialAd owner;
    private AdListener2 callback;

    public FacebookInterstitialListener(FacebookInterstitialAd facebookInterstitialAd, AdListener2 listener2) {
        this.owner = facebookInterstitialAd;
        this.callback = listener2;
    }

    @Override
    public void b(com.facebook.ads.a ad) {
        this.callback.onAdClicked();
    }

    @Override
    public void a(com.facebook.ads.a ad) {
        // Fired on load, so onAdOpened here means ready, not visible.
        this.callback.onAdOpened();
    }

    @Override
    public void a(com.facebook.ads.a ad, com.facebook.ads.h adError) {
        // Passes the SDK error code through unchanged.
        this.callback.onAdFailed(adError.a());
    }

    @Override
    public void d(com.facebook.ads.a ad) {
        this.callback.onAdClosed();
    }

    @Override
    public void c(com.facebook.ads.a ad) {
        this.callback.onAdClicked();
    }
}
