/*
 * Relays views and link strings from a second internal view component to InterstitialAdActivity,
 * adding each view to field a, then b when it is non-null, and passing links to a(String).
 */
package com.facebook.ads;

import android.view.View;

class InterstitialAdSecondaryViewListener implements com.facebook.ads.internal.view.o {
    final InterstitialAdActivity activity;

    InterstitialAdSecondaryViewListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    public void a(View view) {
        this.activity.a.addView(view);
        // As in the primary listener, b is added only after the incoming view.
        if (this.activity.b != null) {
            this.activity.a.addView(this.activity.b);
        }
    }

    public void a(String bHTMLLink) {
        this.activity.a(bHTMLLink);
    }
}
