/*
 * Receives the controller's callbacks for one AdView and writes the results back into its
 * package-private fields. It presents delivered views and forwards errors, clicks and impressions
 * to the view's listeners. a() calls the controller back through c() and does nothing once destroy
 * has cleared the controller.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.a_2;
import com.facebook.ads.internal.b_2;

class AdViewAdapterListener extends a_2 {
    final AdView adView;

    AdViewAdapterListener(AdView adView) {
        this.adView = adView;
    }

    public void a() {
        if (this.adView.adViewImpl != null) {
            this.adView.adViewImpl.c();
        }
    }

    public void a(b_2 error) {
        if (this.adView.adListener != null) {
            this.adView.adListener.onAdError(this.adView, error.b());
        }
    }

    /**
     * Any earlier child is removed before the new view is added. Only views of type view.a get the
     * size adjustment, and onAdLoaded fires after the view is attached.
     */
    public void a(View view) {
        if (view == null) {
            throw new IllegalStateException("Cannot present null view");
        }
        this.adView.adPresented = true;
        this.adView.adView = view;
        this.adView.removeAllViews();
        this.adView.addView(this.adView.adView);
        if (this.adView.adView instanceof com.facebook.ads.internal.view.a) {
            com.facebook.ads.internal.util.j.a(this.adView.displayMetrics, this.adView.adView, this.adView.adSize);
        }
        if (this.adView.adListener != null) {
            this.adView.adListener.onAdLoaded(this.adView);
        }
    }

    public void b() {
        if (this.adView.adListener != null) {
            this.adView.adListener.onAdClicked(this.adView);
        }
    }

    public void c() {
        if (this.adView.impressionListener != null) {
            this.adView.impressionListener.onLoggingImpression(this.adView);
        }
        // The ad listener also receives the impression if it implements ImpressionListener, unless
        // it is the same object as the impression listener, so an object registered both ways is
        // called only once.
        if ((this.adView.adListener instanceof ImpressionListener) && this.adView.adListener != this.adView.impressionListener) {
            ((ImpressionListener) this.adView.adListener).onLoggingImpression(this.adView);
        }
    }
}
