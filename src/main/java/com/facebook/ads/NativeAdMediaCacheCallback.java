/*
 * Runs once the requested media caching completes. It stores the ad data on the native ad, calls
 * u(), and then reports onAdLoaded.
 */
package com.facebook.ads;

class NativeAdMediaCacheCallback implements com.facebook.ads.internal.util.r {
    final NativeAdAdapterListener adapter;
    final com.facebook.ads.internal.adapters.z adData;

    NativeAdMediaCacheCallback(NativeAdAdapterListener adapter, com.facebook.ads.internal.adapters.z adData) {
        this.adapter = adapter;
        this.adData = adData;
    }

    public void a() {
        // The data is stored before onAdLoaded fires, so the listener sees the ad with k already
        // set.
        this.adapter.nativeAd.k = this.adData;
        this.adapter.nativeAd.u();
        if (this.adapter.nativeAd.g != null) {
            this.adapter.nativeAd.g.onAdLoaded(this.adapter.nativeAd);
        }
    }
}
