/*
 * Replaces everything in a SmartNativeBannerLayout with its fallback banner once that banner
 * reports ready, so the fallback only appears after it has loaded.
 */
package com.nordetix.ad.widget;

class BannerReadyListener implements AdReadyListener {

    final SmartNativeBannerLayout layout;

    BannerReadyListener(SmartNativeBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdReady() {
        layout.removeAllViews();
        layout.addView(layout.fallbackBanner);
    }

}
