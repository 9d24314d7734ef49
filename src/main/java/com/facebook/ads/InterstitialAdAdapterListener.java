/*
 * Turns the controller's callbacks into InterstitialAd state changes and listener calls. a() marks
 * the ad loaded, d() reports that it was displayed and e() handles dismissal. Errors, clicks and
 * impressions are passed through, and a(View) is ignored.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.a_2;
import com.facebook.ads.internal.b_2;

class InterstitialAdAdapterListener extends a_2 {
    final InterstitialAd interstitialAd;

    InterstitialAdAdapterListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * loaded is set before onAdLoaded, so a listener that calls show() from inside the callback
     * succeeds.
     */
    public void a() {
        this.interstitialAd.loaded = true;
        if (this.interstitialAd.adListener != null) {
            this.interstitialAd.adListener.onAdLoaded(this.interstitialAd);
        }
    }

    public void a(View view) {
    }

    public void a(b_2 error) {
        if (this.interstitialAd.adListener != null) {
            this.interstitialAd.adListener.onAdError(this.interstitialAd, error.b());
        }
    }

    public void b() {
        if (this.interstitialAd.adListener != null) {
            this.interstitialAd.adListener.onAdClicked(this.interstitialAd);
        }
    }

    public void c() {
        if (this.interstitialAd.impressionListener != null) {
            this.interstitialAd.impressionListener.onLoggingImpression(this.interstitialAd);
        }
        // Calls the ad listener too if it implements ImpressionListener and is not already the
        // impression listener, which avoids a duplicate call.
        if ((this.interstitialAd.adListener instanceof ImpressionListener) && this.interstitialAd.adListener != this.interstitialAd.impressionListener) {
            ((ImpressionListener) this.interstitialAd.adListener).onLoggingImpression(this.interstitialAd);
        }
    }

    public void d() {
        if (this.interstitialAd.adListener != null) {
            this.interstitialAd.adListener.onInterstitialDisplayed(this.interstitialAd);
        }
    }

    /**
     * shown is cleared first, so the listener may call loadAd from onInterstitialDismissed without
     * hitting the IllegalStateException. The controller is destroyed before the listener runs.
     */
    public void e() {
        this.interstitialAd.shown = false;
        if (this.interstitialAd.interstitialAdImpl != null) {
            this.interstitialAd.interstitialAdImpl.d();
            this.interstitialAd.interstitialAdImpl = null;
        }
        if (this.interstitialAd.adListener != null) {
            this.interstitialAd.adListener.onInterstitialDismissed(this.interstitialAd);
        }
    }
}
