/*
 * Full-screen ad whose internal controller is created fresh on each loadAd call.
 * InterstitialAdAdapterListener sets loaded when the load completes, and show clears it. show sets
 * shown, and the listener's dismissal callback clears it and destroys the controller. The required
 * order is loadAd, wait for onAdLoaded, then show; calling loadAd while the ad is still shown
 * throws.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private static final com.facebook.ads.internal.c ADS_TYPE = com.facebook.ads.internal.c.ADS;
    private final Context context;
    com.facebook.ads.internal.k interstitialAdImpl;
    boolean loaded;
    private final String placementId;
    boolean shown;
    InterstitialAdListener adListener;
    ImpressionListener impressionListener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void destroy() {
        if (this.interstitialAdImpl != null) {
            this.interstitialAdImpl.d();
            this.interstitialAdImpl = null;
        }
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // loaded is cleared before the shown check, so even a rejected call leaves isAdLoaded
        // false.
        this.loaded = false;
        if (this.shown) {
            throw new IllegalStateException("InterstitialAd cannot be loaded while being displayed. Make sure your adapter calls adapterListener.onInterstitialDismissed().");
        }
        // Destroys any earlier controller so that at most one is active per instance.
        if (this.interstitialAdImpl != null) {
            this.interstitialAdImpl.d();
            this.interstitialAdImpl = null;
        }
        AdSize adSize = AdSize.INTERSTITIAL;
        com.facebook.ads.internal.e size = com.facebook.ads.internal.util.j.a(AdSize.INTERSTITIAL);
        this.interstitialAdImpl = new com.facebook.ads.internal.k(this.context, this.placementId, size, adSize, ADS_TYPE, 1, true);
        this.interstitialAdImpl.a(new InterstitialAdAdapterListener(this));
        this.interstitialAdImpl.b();
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    /**
     * Without a completed load, this reports INTERNAL_ERROR to the listener and returns false.
     * Otherwise it runs the controller's c() and clears loaded, so a second show without reloading
     * fails.
     */
    public boolean show() {
        if (this.loaded) {
            this.interstitialAdImpl.c();
            this.shown = true;
            this.loaded = false;
            return true;
        }
        if (this.adListener != null) {
            this.adListener.onAdError(this, AdError.INTERNAL_ERROR);
        }
        return false;
    }
}
