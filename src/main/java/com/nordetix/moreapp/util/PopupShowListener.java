package com.nordetix.moreapp.util;

import android.content.Context;

import com.nordetix.ad.bean.PopupAd;
import com.nordetix.ad.listener.AdListener2;

/**
 * Shows the popup, counting the show, when it has loaded; a failed load or a closed popup
 * releases it.
 */
class PopupShowListener implements AdListener2 {
    private final Context context;
    private final PopupAd ad;

    PopupShowListener(Context context, PopupAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onAdFailed(int errorReason) {
        ad.release();
    }

    @Override
    public void onAdLoaded() {
        // The popup is released only when it is closed or fails, not after it is shown.
        ad.show(context);
    }

    /**
     * A click needs no handling here.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        ad.release();
    }
}
