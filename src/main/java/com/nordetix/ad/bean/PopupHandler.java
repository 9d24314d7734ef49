/*
 * Handler that applies a load result to its PopupAd, storing the app and notifying the listener
 * unless the ad was released.
 */
package com.nordetix.ad.bean;

import android.os.Handler;
import android.os.Message;

import com.nordetix.apps.bean.AndroidApp;

class PopupHandler extends Handler {
    final PopupAd owner;

    PopupHandler(PopupAd popupAd) {
        this.owner = popupAd;
    }

    @Override
    public void handleMessage(Message message) {
        // message carrying the loaded app, or null when loading failed
        if (message.what == 10000 && !owner.destroyed) {
            // Uses owner.listener without a null check, so a listener must be added before the
            // result arrives; a null app reports onAdFailed(0).
            AndroidApp app = (AndroidApp) message.obj;
            if (app != null) {
                owner.app = app;
                owner.listener.onAdLoaded();
                return;
            }
            owner.listener.onAdFailed(0);
        }
    }
}
