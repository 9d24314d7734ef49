/*
 * On a(), passes the native ad's fields m, u and v to q.a, w to q.b and x to q.c, and then calls
 * q.a() last.
 */
package com.facebook.ads;

class NativeAdRegistrationAdapter extends com.facebook.ads.internal.adapters.m {
    final NativeAd nativeAd;

    NativeAdRegistrationAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void a() {
        this.nativeAd.q.a(this.nativeAd.m);
        this.nativeAd.q.a(this.nativeAd.u);
        this.nativeAd.q.a(this.nativeAd.v);
        this.nativeAd.q.b(this.nativeAd.w);
        this.nativeAd.q.c(this.nativeAd.x);
        this.nativeAd.q.a();
    }
}
