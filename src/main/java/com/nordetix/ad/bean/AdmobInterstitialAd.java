/*
 * Wraps an AdMob interstitial behind the BaseAd interface. The constructor reads the ad unit id
 * through AppUtils.getMetaDataString, under the key named by a string resource. load requests an
 * ad, addListener routes AdMob callbacks through AdmobInterstitialListener, and display shows the
 * ad only once it is loaded. Errors from the SDK calls are printed and swallowed, so callers learn
 * of load failures only through the listener.
 */
package com.nordetix.ad.bean;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nordetix.ad.R;
import com.nordetix.ad.listener.AdListener2;
import com.nordetix.moreapp.util.AppUtils;

import java.lang.reflect.InvocationTargetException;

public class AdmobInterstitialAd extends BaseAd {
    private InterstitialAd interstitial;

    public AdmobInterstitialAd(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, AdSize.INTERSTITIAL);
        String adId = AppUtils.getMetaDataString(context, context.getString(R.string.admob_key_interstitial));
        this.interstitial = new InterstitialAd(context);
        this.interstitial.setAdUnitId(adId);
    }

    @Override
    public void load() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void display() {
        try {
            // If the ad has not finished loading, the call does nothing and no callback fires.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addListener(AdListener2 listener) {
        try {
            // AdMob keeps one listener, so a second addListener call replaces the first.
            interstitial.setAdListener(new AdmobInterstitialListener(this, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {

    }
}
