/*
 * Facebook native ad that relays its results to many AdListener2 listeners. The constructor picks
 * the placement id by AdSize and builds the SDK ad with a FacebookNativeListener. That listener
 * holds this same list, so listeners added later still receive callbacks. load starts a request,
 * and after each click the listener rebuilds the SDK ad through loadAd.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.nordetix.ad.R;
import com.nordetix.ad.listener.AdListener2;
import com.nordetix.moreapp.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAd extends BaseAd {
    Context context;
    View container;
    /**
     * Set by FacebookNativeListener on the first success and never cleared; after that, errors are
     * no longer reported.
     */
    boolean loaded = false;
    private NativeAd nativeAd;
    private String placementId;
    private List<AdListener2> listeners;

    public FacebookNativeAd(Context context, AdSize adSize) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, adSize);
        this.context = context;
        // Sizes other than the two Facebook native ones leave placementId null.
        if (adSize == AdSize.FACEBOOK_NATIVE_HOME) {
            this.placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_native_home));
        } else if (adSize == AdSize.FACEBOOK_NATIVE_SHARE) {
            placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_native_share));
        }
        // The list must exist before loadAd runs, because loadAd hands it to the new
        // FacebookNativeListener.
        this.listeners = new ArrayList<>();
        loadAd(this.context);
    }

    /**
     * Replaces the SDK ad: the old one gets the same a() call that release makes, then a fresh ad
     * is built with a new listener.
     */
    final void loadAd(Context context) {
        if (nativeAd != null) {
            nativeAd.a();
        }
        nativeAd = new NativeAd(context, placementId);
        nativeAd.a(new FacebookNativeListener(this, listeners));
    }

    @Override
    public void load() {
        // Needs nativeAd, so it must not run after release, which sets nativeAd to null.
        nativeAd.b();
    }

    @Override
    public synchronized void addListener(AdListener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void display() {

    }

    @Override
    public synchronized void release() {
        if (listeners != null) {
            listeners.clear();
        }
        if (nativeAd != null) {
            nativeAd.a();
            nativeAd = null;
        }
    }
}
