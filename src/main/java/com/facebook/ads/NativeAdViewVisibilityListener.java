/*
 * Passes view visibility changes to the native ad's loaded data k and does nothing until the media
 * callback has set k.
 */
package com.facebook.ads;

class NativeAdViewVisibilityListener implements com.facebook.ads.internal.view.q {
    final NativeAd nativeAd;

    NativeAdViewVisibilityListener(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void a(int visibility) {
        if (this.nativeAd.k != null) {
            this.nativeAd.k.a(visibility);
        }
    }
}
