/*
 * Swaps a SmartNativeBannerLayout's content to its AdMob view once that view loads, and asks the
 * layout for its fallback banner when AdMob fails.
 */
package com.nordetix.ad.widget;

import com.google.android.gms.ads.AdListener;

class AdMobNativeListener extends AdListener {

    final SmartNativeBannerLayout layout;

    AdMobNativeListener(SmartNativeBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A load can finish after the layout was destroyed; returning here keeps that view out of
        // a dead layout.
        if (layout.destroyed) {
            return;
        }
        layout.removeAllViews();
        layout.addView(layout.adMobView);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        layout.loadFallbackBanner();
    }

}
