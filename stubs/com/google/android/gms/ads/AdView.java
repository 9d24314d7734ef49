// Stand-in for the Google Mobile Ads banner: a load answers onAdFailedToLoad(no fill) on the main looper; nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Each load here fails with no fill, unlike the Google Mobile Ads AdView, which requests an ad
     * over the network.
     */
    public void loadAd(AdRequest request) {
        this.handler.post(new Runnable() {
            public void run() {
                Log.i("AdMob", "No fill for banner " + adUnitId + " " + adSize);
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
