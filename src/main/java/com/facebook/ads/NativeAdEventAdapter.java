/*
 * Event adapter for a native ad: a() answers false, b() reports an impression to the ad's
 * listeners and c() does nothing.
 */
package com.facebook.ads;

class NativeAdEventAdapter extends com.facebook.ads.internal.adapters.k {
    final NativeAd nativeAd;

    NativeAdEventAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean a() {
        return false;
    }

    public void b() {
        if (this.nativeAd.h != null) {
            this.nativeAd.h.onLoggingImpression(this.nativeAd);
        }
        // The listener g is skipped when it is the same object as h, so an object registered both
        // ways is notified once.
        if (this.nativeAd.g instanceof ImpressionListener && this.nativeAd.g != this.nativeAd.h) {
            ((ImpressionListener) this.nativeAd.g).onLoggingImpression(this.nativeAd);
        }
    }

    public void c() {
    }
}
