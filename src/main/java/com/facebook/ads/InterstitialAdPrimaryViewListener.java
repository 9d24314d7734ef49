/*
 * Bridges an internal view component to InterstitialAdActivity. Each view it receives is added to
 * the activity's field a, with field b added after it when b is set, and link strings go to the
 * activity's a(String).
 */
package com.facebook.ads;

import android.view.View;

class InterstitialAdPrimaryViewListener implements com.facebook.ads.internal.view.o {
    final InterstitialAdActivity activity;

    InterstitialAdPrimaryViewListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    public void a(View view) {
        this.activity.a.addView(view);
        // b is added after the new view, so it comes later in a's child order.
        if (this.activity.b != null) {
            this.activity.a.addView(this.activity.b);
        }
    }

    public void a(String bHTMLLink) {
        this.activity.a(bHTMLLink);
    }
}
