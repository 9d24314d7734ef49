/*
 * Banner container that picks an ad network on construction: when the int "consum_data" in
 * preferences "nocrop_addata" is zero or below, it loads a Facebook banner if a Facebook banner id
 * is configured and the type is not FBNATIVE_AND_ADMOBBANNER, and an AdMob banner otherwise.
 * FacebookBannerAdListener may later call loadAdMob to replace a failed Facebook banner, and both
 * networks report success through adReadyListener. The host forwards pause, resume and destroy;
 * after destroy no new AdMob banner is created.
 */
package com.nordetix.ad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nordetix.ad.R;
import com.nordetix.moreapp.util.AppUtils;

public class SmartBannerLayout extends LinearLayout {

    /**
     * Read by the listeners when their callbacks fire; when null, a load notifies nobody.
     */
    AdReadyListener adReadyListener;
    /**
     * FacebookBannerAdListener switches to AdMob on a Facebook error only when this is 1;
     * readAttributes can override it from XML attributes.
     */
    int backupType = 1;
    private SmartNativeBannerLayout.TYPE bannerType = SmartNativeBannerLayout.TYPE.ALL;
    private com.facebook.ads.AdView fbBannerView;

    private AdView adView;
    private AdMobBannerFactory admobFactory;
    private boolean destroyed;

    public SmartBannerLayout(Context context, SmartNativeBannerLayout.TYPE bannerType) {
        super(context);
        this.bannerType = bannerType;
        // Passes null attributes, so readAttributes leaves backupType at 1 for layouts made with
        // this constructor.
        init(context, null);
    }

    public void setAdReadyListener(AdReadyListener readyListener) {
        this.adReadyListener = readyListener;
    }

    private void init(Context context, AttributeSet attrs) {

        readAttributes(context, attrs);
        // A stored value above zero skips loading entirely and leaves the layout empty; a missing
        // key reads as 0, so loading goes ahead.
        boolean canLoadNetworkImage = context.getSharedPreferences("nocrop_addata", Context.MODE_PRIVATE).getInt("consum_data", 0) <= 0;
        if (canLoadNetworkImage) {
            if (bannerType == SmartNativeBannerLayout.TYPE.FBNATIVE_AND_ADMOBBANNER) {
                loadAdMob();
                return;
            }
            String fbBannerId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_banner));
            if (!TextUtils.isEmpty(fbBannerId)) {
                if (!destroyed) {
                    fbBannerView = new com.facebook.ads.AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
                    fbBannerView.setAdListener(new FacebookBannerAdListener(this));
                    addView(fbBannerView);
                    fbBannerView.loadAd();
                }
            } else {
                loadAdMob();
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartBanner);
            backupType = typedArray.getInt(R.styleable.SmartBanner_backup, 1);
            typedArray.recycle();
        }
    }

    /**
     * Returns early when destroyed or when an AdMob view already exists, so it creates at most one
     * AdView. Otherwise it destroys any Facebook view, clears the children, and builds an AdView
     * only if an AdMob key is found in metadata; with no key the layout stays empty.
     */
    final void loadAdMob() {
        if (destroyed) {
            return;
        }
        if (adView != null) {
            return;
        }
        if (fbBannerView != null) {
            fbBannerView.destroy();
            fbBannerView = null;
        }
        removeAllViews();
        String admobKey = AppUtils.getMetaDataString(getContext(), getContext().getString(R.string.admob_key_banner));

        if (!TextUtils.isEmpty(admobKey)) {
            if (admobFactory == null) {
                admobFactory = new AdMobBannerFactory(this);
            }
            // The factory's listener reaches adReadyListener through this layout when the banner
            // loads.
            adView = admobFactory.createAdView(getContext(), admobKey);
            addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Only the AdMob view is paused and resumed; a Facebook banner is left untouched by these
     * calls.
     */
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * destroyed is set first so any later loadAdMob call returns at once; the views are destroyed
     * but stay attached to the layout.
     */
    public void destroy() {
        destroyed = true;
        if (adView != null) {
            adView.destroy();
        }
        if (fbBannerView != null) {
            fbBannerView.destroy();
        }
    }

    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
