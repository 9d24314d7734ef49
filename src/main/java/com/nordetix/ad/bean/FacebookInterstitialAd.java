/*
 * Wraps a Facebook Audience Network interstitial. The constructor builds it with a placement id
 * read through AppUtils.getMetaDataString. load and display drive the SDK, and addListener routes
 * callbacks through FacebookInterstitialListener. SDK exceptions in load, display and addListener
 * are printed and swallowed. release calls destroy on the SDK ad.
 */
package com.nordetix.ad.bean;

import android.content.Context;

import com.nordetix.ad.R;
import com.nordetix.ad.listener.AdListener2;
import com.nordetix.moreapp.util.AppUtils;

import java.lang.reflect.InvocationTargetException;

public class FacebookInterstitialAd extends BaseAd {
    private com.facebook.ads.InterstitialAd interstitial;
    /**
     * The latest adapter; each addListener call replaces both this field and the SDK's listener.
     */
    private FacebookInterstitialListener listener;

    public FacebookInterstitialAd(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, AdSize.FACEBOOK_FULL_SCREEN);
        String placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_interstitial));
        interstitial = new com.facebook.ads.InterstitialAd(context, placementId);
    }

    @Override
    public void load() {
        try {
            interstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void display() {
        try {
            // Nothing happens unless the ad has loaded.
            if (interstitial.isAdLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addListener(AdListener2 listener) {
        this.listener = new FacebookInterstitialListener(this, listener);
        try {
            interstitial.setAdListener(this.listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        interstitial.destroy();
    }
}
