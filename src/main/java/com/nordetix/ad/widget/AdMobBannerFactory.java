/*
 * Builds AdMob smart-banner views for a SmartBannerLayout, attaching a listener that reaches back
 * through this factory to the layout's ready callback when a banner loads.
 */
package com.nordetix.ad.widget;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBannerFactory {

    final SmartBannerLayout layout;

    public AdMobBannerFactory(SmartBannerLayout layout) {
        this.layout = layout;
    }

    public AdView createAdView(Context context, String id) {
        // The cast means the context passed in must be an Activity, or a ClassCastException is
        // thrown.
        AdView adView = new AdView((Activity) context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdMobBannerListener(this));
        return adView;
    }
}
