package com.nordetix.moreapp.util;

import com.nordetix.ad.bean.PopupAd;
import com.nordetix.ad.listener.AdListener2;

/**
 * Displays the popup when it has loaded; a failed load or a closed popup releases it.
 */
class PopupShowListener implements AdListener2 {
    private final PopupAd ad;

    PopupShowListener(PopupAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdFailed(int errorReason) {
        ad.release();
    }

    @Override
    public void onAdOpened() {
        ad.display();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        ad.release();
    }
}
