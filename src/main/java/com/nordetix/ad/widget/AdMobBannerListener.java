/*
 * Passes a successful AdMob banner load to the owning layout's AdReadyListener, which is read
 * through the factory when the callback fires, so a listener set after creation still applies;
 * failures only go to the base class.
 */
package com.nordetix.ad.widget;

import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {

    final AdMobBannerFactory factory;

    AdMobBannerListener(AdMobBannerFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (factory.layout.adReadyListener != null) {
            factory.layout.adReadyListener.onAdReady();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
