/*
 * Runnable that AppPromoAd gives to AppNativeView as its impression listener; each bind of the
 * promo view logs one impression for the app.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.event.NativeAdEvents;
import com.nordetix.ad.event.ShareAdEvents;
import com.nordetix.apps.bean.AndroidApp;

class AppImpressionTask implements Runnable {
    private final AndroidApp app;
    final AppPromoAd owner;

    AppImpressionTask(AppPromoAd owner, AndroidApp app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void run() {
        // customDialog is false only for NO_CONTROLL_CUSTOM_NATIVE, whose impressions go to the
        // share events.
        if (owner.customDialog) {
            NativeAdEvents.trackNativeImpression(owner.context, app.getAppName());
        } else {
            ShareAdEvents.trackShareImpression(owner.context, app.getAppName());
        }
    }
}
