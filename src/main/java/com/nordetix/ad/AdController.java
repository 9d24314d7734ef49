package com.nordetix.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.facebook.ads.NativeAd;
import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.bean.AdViewBinder;
import com.nordetix.ad.bean.AppNativeView;
import com.nordetix.ad.bean.AppPromoAd;
import com.nordetix.ad.event.ExitAdEvents;
import com.nordetix.ad.exception.ExitAdCloseException;
import com.nordetix.ad.listener.AdBeanListener;
import com.nordetix.ad.loader.AdLoader;
import com.nordetix.ad.policy.ExitAdProperties;
import com.nordetix.moreapp.util.AppUtils;

/**
 * Loads the exit ad once the CUSTOM_NATIVE config allows it: one of the maker's own apps from the
 * store first, and the Facebook native exit placement when the store has none. Every result passes
 * through beanListener on its way to the listener set with setListener.
 */
public class AdController {
    private final Context context;
    private AdBeanListener listener;
    final AdBeanListener beanListener = new ExitBeanListener();
    private AppPromoAd appAd;
    private NativeAd nativeAd;
    private AdLoader configLoader;
    private String source;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The exit ad property stored by the config fetch is 0 or below when the exit ad is closed.
     */
    public AdController(Context context) throws ExitAdCloseException {
        if (ExitAdProperties.getAdProperty(context) <= 0) {
            throw new ExitAdCloseException();
        }
        this.context = context;
    }

    public void setListener(AdBeanListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The handler uses the main looper, so onConfigLoaded and the listener calls it makes run
        // on the main thread.
        configLoader = new AdLoader(new ExitConfigHandler(this, Looper.getMainLooper()), AdSize.CUSTOM_NATIVE);
        try {
            configLoader.load(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // setListener must be called before load; the listener is not null-checked here or in
            // the callbacks.
            listener.onAdFailed(0);
        }
    }

    /**
     * Loads the ad when the config is enabled and today's count is under its limit; otherwise
     * reports failure.
     */
    final void onConfigLoaded(AdConfig config) {
        // destroy may come before the config arrives; the late message is then dropped.
        if (destroyed) {
            return;
        }
        try {
            appAd = new AppPromoAd(context, AdSize.CUSTOM_NATIVE);
            // A refused config is final, and no Facebook fallback is tried.
            if (!appAd.isAllowed(context, config)) {
                listener.onAdFailed(0);
                return;
            }
            appAd.addListener(beanListener);
            appAd.load();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            loadFacebook();
        }
    }

    /**
     * Replaces any earlier Facebook ad with a fresh request for the exit placement.
     */
    final void loadFacebook() {
        if (destroyed) {
            return;
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
        String placementId = AppUtils.getMetaDataString(context, context.getString(R.string.facebook_key_native_exit));
        nativeAd = new NativeAd(context, placementId);
        nativeAd.a(new FacebookNativeAdListener(this));
        nativeAd.b();
    }

    /**
     * A clicked Facebook ad is replaced by a new one, as the app ad rotates to the next app.
     */
    final void afterAdClicked() {
        loadFacebook();
    }

    public boolean isAdLoaded() {
        // destroy does not clear loaded, so destroyed is checked as well.
        return loaded && !destroyed;
    }

    /**
     * Sends the impression event once the exit dialog shows the loaded ad.
     */
    public void trackImpression() {
        // source is null until an ad has loaded, so call this only after onBeanLoaded.
        ExitAdEvents.trackExitImpression(context, source);
    }

    public void destroy() {
        // Set first so that callbacks still in flight see it and stop.
        destroyed = true;
        if (configLoader != null) {
            configLoader.cancel();
        }
        if (appAd != null) {
            appAd.release();
        }
        if (nativeAd != null) {
            nativeAd.a();
            nativeAd = null;
        }
    }

    private class ExitBeanListener implements AdBeanListener {
        @Override
        public void onBeanLoaded(AdViewBinder viewBinder) {
            if (destroyed) {
                return;
            }
            loaded = true;
            // Anything that is not an AppNativeView counts as "facebook", the label sent with
            // impression and click events.
            source = viewBinder instanceof AppNativeView ? "app" : "facebook";
            listener.onBeanLoaded(viewBinder);
        }

        @Override
        public void onAdFailed(int errorReason) {
            // Checked first because destroy sets nativeAd to null, which would otherwise look like
            // an app ad failure and start a Facebook load.
            if (destroyed) {
                return;
            }
            // A failed app ad falls back to Facebook; a failed Facebook ad is reported.
            if (nativeAd == null) {
                loadFacebook();
            } else {
                listener.onAdFailed(errorReason);
            }
        }

        /**
         * Unlike the two callbacks above, these are passed on even after destroy.
         */
        @Override
        public void onAdLoaded() {
            listener.onAdLoaded();
        }

        @Override
        public void onAdClicked() {
            ExitAdEvents.trackExitClick(context, source);
            listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }
    }
}
