/*
 * Reacts to Facebook native ad results for a SmartNativeBannerLayout, using the layout's started,
 * paused, initialized and destroyed flags as shared state. The first accepted load shows the first
 * view; a load with two ads held binds the next one and restarts the timed rotation; each accepted
 * load asks for more ads. An error before any load pauses the layout and falls back to an AdMob
 * banner for TYPE.ALL, or to the fallback banner otherwise.
 */
package com.nordetix.ad.widget;

class FacebookNativeAdListener implements com.facebook.ads.AdListener {

    final SmartNativeBannerLayout layout;

    FacebookNativeAdListener(SmartNativeBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        // Errors after a load succeeded, and any error after the first, are ignored; only the
        // first failure before any load triggers a fallback.
        if (layout.started || layout.paused) {
            return;
        }
        // paused is set before the destroyed check, so later loads are dropped even when the
        // layout is already gone.
        layout.paused = true;
        if (layout.destroyed) {
            return;
        }
        ad.destroy();
        layout.nativeAds.remove(ad);
        if (layout.type == SmartNativeBannerLayout.TYPE.ALL) {
            layout.loadAdMobBanner();
        } else {
            layout.loadFallbackBanner();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        if (layout.destroyed || layout.paused) {
            return;
        }
        layout.started = true;
        if (!layout.initialized) {
            layout.initialized = true;
            layout.showFirstView();
        }

        if (layout.nativeAds.size() == 2) {
            layout.bindNextAd();
            layout.autoRefresh = true;
            // Delay is what remains of the interval since the last switch: with an interval of
            // 30000 and 12000 ms elapsed it is 18000; once overdue it goes negative and the flip
            // is sent at once.
            long delay = layout.refreshInterval - (System.currentTimeMillis() - layout.lastSwitchTime);
            // Clearing pending what=0 messages first keeps a single rotation chain, since each
            // handled message schedules the next.
            layout.refreshHandler.removeMessages(0);
            if (delay < 0) {
                layout.refreshHandler.sendEmptyMessage(0);
            } else {
                layout.refreshHandler.sendEmptyMessageDelayed(0, delay);
            }
        }
        // Each accepted load requests further native ads.
        layout.loadNativeAds();
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

}
