/*
 * Handles Facebook banner callbacks for a SmartBannerLayout, letting the first outcome win: a load
 * notifies the ready listener, and an error switches to AdMob when backupType is 1.
 */
package com.nordetix.ad.widget;

class FacebookBannerAdListener implements com.facebook.ads.AdListener {

    final SmartBannerLayout layout;
    /**
     * Set by whichever callback acts first; later errors and loads are then ignored.
     */
    boolean loaded = false;

    FacebookBannerAdListener(SmartBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        if (loaded) {
            return;
        }
        // backup type 1 falls back to an AdMob banner
        if (layout.backupType == 1) {
            loaded = true;
            layout.loadAdMob();
        }
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // With no ready listener set, loaded stays false, so a later error can still switch the
        // layout to AdMob.
        if (!loaded && layout.adReadyListener != null) {
            loaded = true;
            layout.adReadyListener.onAdReady();
        }
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

}
