/*
 * Receives Facebook native callbacks for FacebookNativeAd and relays them to the shared listener
 * list. A success wraps the ad in a FacebookNativeView for each bean listener. A click rebuilds
 * and reloads the owner's ad. Errors are passed on only until the first success.
 */
package com.nordetix.ad.bean;

import com.facebook.ads.NativeAd;
import com.nordetix.ad.listener.AdBeanListener;
import com.nordetix.ad.listener.AdListener2;

import java.util.List;

class FacebookNativeListener implements com.facebook.ads.AdListener {
    final FacebookNativeAd owner;
    private List<AdListener2> listeners;

    public FacebookNativeListener(FacebookNativeAd owner, List<AdListener2> listeners) {
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        for (AdListener2 item : this.listeners) {
            item.onAdClicked();
        }
        // The clicked ad is replaced by a fresh SDK ad and a new request, so listeners later get a
        // new onAdLoaded or view.
        owner.loadAd(owner.context);
        owner.load();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        owner.loaded = true;
        for (AdListener2 item : this.listeners) {
            if (item instanceof AdBeanListener) {
                // Each bean listener gets its own view object over the same ad; when a container
                // is set, each one binds it in turn, so the last listener's view ends up as the
                // container's tag.
                FacebookNativeView nativeView = new FacebookNativeView((NativeAd) ad);
                if (owner.container != null) {
                    nativeView.bind(owner.container);
                }
                ((AdBeanListener) item).onBeanLoaded(nativeView);
            } else {
                // Listeners that are not bean listeners get onAdLoaded instead.
                item.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        // Because loaded never resets, a failed reload after a click reaches no listener.
        if (!owner.loaded) {
            for (AdListener2 item : this.listeners) {
                item.onAdFailed(adError.getErrorCode());
            }
        }
    }
}
