/*
 * Finishes the interstitial activity when the view this listener is attached to is clicked.
 */
package com.facebook.ads;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
    final InterstitialAdActivity activity;

    CloseButtonClickListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
