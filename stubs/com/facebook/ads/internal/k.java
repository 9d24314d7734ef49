// Stand-in for the ad SDK's ad loader: every load answers "no fill" on the main looper through the adapter listener.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;

public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private a_2 listener;

    public k(Context context, String placementId, e format, AdSize adSize, c type, int count, boolean fullScreen) {
        this.placementId = placementId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void b() {
        this.handler.post(new Runnable() {
            public void run() {
                Log.i("FacebookAds", "No fill for placement " + placementId);
                if (listener != null) {
                    listener.a(new b_2(AdError.NO_FILL));
                }
            }
        });
    }

    /**
     * Starts showing a loaded ad; as nothing loads here, there is nothing to show.
     */
    public void c() {
    }

    public void d() {
        this.handler.removeCallbacksAndMessages(null);
        this.listener = null;
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
        b();
    }
}
