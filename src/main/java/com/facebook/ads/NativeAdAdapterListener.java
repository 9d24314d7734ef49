/*
 * Handles controller callbacks for one NativeAd. On receiving ad data, it logs the load time,
 * gathers the icon and image URLs selected by mediaCacheFlags and starts caching them with a
 * NativeAdMediaCacheCallback, which publishes the data and fires onAdLoaded. Errors and clicks go
 * to the ad's listener g, and c() throws.
 */
package com.facebook.ads;

import com.facebook.ads.internal.a_2;
import com.facebook.ads.internal.b_2;
import com.facebook.ads.internal.server.AdPlacementType;
import com.facebook.ads.internal.util.b$b;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

class NativeAdAdapterListener extends a_2 {
    final EnumSet mediaCacheFlags;
    final NativeAd nativeAd;

    NativeAdAdapterListener(NativeAd nativeAd, EnumSet mediaCacheFlags) {
        this.nativeAd = nativeAd;
        this.mediaCacheFlags = mediaCacheFlags;
    }

    public void a() {
        if (this.nativeAd.i != null) {
            this.nativeAd.i.c();
        }
    }

    public void a(b_2 error) {
        if (this.nativeAd.g != null) {
            this.nativeAd.g.onAdError(this.nativeAd, error.b());
        }
    }

    public void a(com.facebook.ads.internal.adapters.z adData) {
        // Logs the time elapsed since nativeAd.y under LOADING_AD for the NATIVE placement. This
        // happens before the null check, so a null result is logged too.
        com.facebook.ads.internal.util.d.a(com.facebook.ads.internal.util.b.a(b$b.LOADING_AD, AdPlacementType.NATIVE, System.currentTimeMillis() - this.nativeAd.y, null));
        // With null data this method reports neither success nor an error.
        if (adData != null) {
            // The list holds at most two URLs, icon first and then image, each added only if its
            // flag is set and the data has it; for example, flags {ICON} with both present give
            // one URL.
            List<String> urlsToCache = new ArrayList<>(2);
            if (this.mediaCacheFlags.contains(NativeAd.MediaCacheFlag.ICON) && adData.l() != null) {
                urlsToCache.add(adData.l().a());
            }
            if (this.mediaCacheFlags.contains(NativeAd.MediaCacheFlag.IMAGE) && adData.m() != null) {
                urlsToCache.add(adData.m().a());
            }
            com.facebook.ads.internal.util.s.a(this.nativeAd.d, urlsToCache, new NativeAdMediaCacheCallback(this, adData));
        }
    }

    public void b() {
        if (this.nativeAd.g != null) {
            this.nativeAd.g.onAdClicked(this.nativeAd);
        }
    }

    public void c() {
        throw new IllegalStateException("Native ads manager their own impressions.");
    }
}
