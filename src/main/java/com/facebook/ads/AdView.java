/*
 * Banner-style ad view that delegates loading to an internal controller. The constructor rejects
 * null and interstitial sizes, creates the controller and registers an AdViewAdapterListener,
 * which puts the delivered view inside this layout and relays events to the listeners. loadAd
 * starts the first load and later calls refresh through g(). Window visibility changes are passed
 * on to the controller, and destroy releases the controller and clears the children.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private static final com.facebook.ads.internal.c ADS_TYPE = com.facebook.ads.internal.c.ADS;
    AdListener adListener;
    /**
     * Set to true by the adapter listener once a view has been presented.
     */
    boolean adPresented = false;
    View adView;
    final AdSize adSize;
    com.facebook.ads.internal.k adViewImpl;
    final DisplayMetrics displayMetrics;
    ImpressionListener impressionListener;
    /**
     * Tells the first loadAd call apart from the later ones.
     */
    private volatile boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        if (adSize == null || adSize == AdSize.INTERSTITIAL) {
            throw new IllegalArgumentException("adSize");
        }
        this.displayMetrics = getContext().getResources().getDisplayMetrics();
        this.adSize = adSize;
        com.facebook.ads.internal.e size = com.facebook.ads.internal.util.j.a(adSize);
        this.adViewImpl = new com.facebook.ads.internal.k(context, placementId, size, adSize, ADS_TYPE, 1, false);
        this.adViewImpl.a(new AdViewAdapterListener(this));
    }

    public void destroy() {
        if (this.adViewImpl != null) {
            this.adViewImpl.d();
            this.adViewImpl = null;
        }
        removeAllViews();
        this.adView = null;
    }

    public void loadAd() {
        // The first call runs the controller's b(); each later call runs g() instead, and only
        // while the controller has not been destroyed.
        if (!this.loaded) {
            this.adViewImpl.b();
            this.loaded = true;
        } else if (this.adViewImpl != null) {
            this.adViewImpl.g();
        }
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the size layout to the presented view after a configuration change, such as an
        // orientation change.
        if (this.adView != null) {
            com.facebook.ads.internal.util.j.a(this.displayMetrics, this.adView, this.adSize);
        }
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (this.adViewImpl != null) {
            // 0 is View.VISIBLE and 8 is View.GONE; INVISIBLE (4) makes no controller call.
            if (visibility == 0) {
                this.adViewImpl.f();
            } else if (visibility == 8) {
                this.adViewImpl.e();
            }
        }
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Deprecated
    public void setImpressionListener(ImpressionListener listener) {
        this.impressionListener = listener;
    }
}
