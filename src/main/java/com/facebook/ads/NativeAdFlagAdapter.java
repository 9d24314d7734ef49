/*
 * Adapter variant whose only override, a(), always returns true.
 */
package com.facebook.ads;

class NativeAdFlagAdapter extends com.facebook.ads.internal.adapters.k {
    final NativeAd nativeAd;

    NativeAdFlagAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean a() {
        return true;
    }
}
