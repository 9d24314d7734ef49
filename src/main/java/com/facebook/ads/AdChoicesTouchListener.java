/*
 * Handles presses on an AdChoicesView: a press opens the ad's link when the view's opensLink flag
 * is set, and otherwise expands the view.
 */
package com.facebook.ads;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class AdChoicesTouchListener implements View.OnTouchListener {
    final AdChoicesView adChoicesView;

    AdChoicesTouchListener(AdChoicesView adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the initial press acts and is consumed;
        // every other action returns false.
        if (event.getAction() == 0) {
            if (this.adChoicesView.opensLink) {
                com.facebook.ads.internal.util.j.a(this.adChoicesView.context, Uri.parse(this.adChoicesView.nativeAd.l()));
            } else {
                this.adChoicesView.expand();
            }
            return true;
        }
        return false;
    }
}
