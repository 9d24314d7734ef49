// Stand-in for the Google Mobile Ads interstitial: a load answers onAdFailedToLoad(no fill) on the main looper; it never loads or shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.handler.post(new Runnable() {
            public void run() {
                Log.i("AdMob", "No fill for interstitial " + adUnitId);
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /**
     * Always false here; Google Mobile Ads returns true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
