/*
 * Bridges a config fetch back to one AdLoader. On success it rereads the config that the fetcher
 * just saved to preferences. On fallback it sends the older cached config, or
 * AdConfig.createDefault() when there was none. Both paths do nothing once the loader is
 * cancelled, and both send through the loader's Handler, so the fetcher thread never touches the
 * receiver directly.
 */
package com.nordetix.ad.loader;

import android.content.Context;

import com.nordetix.ad.bean.AdConfig;

import java.lang.reflect.InvocationTargetException;

class CachedAdListener implements AdLoadListener {
    private final AdConfig cachedAd;
    final AdLoader loader;

    CachedAdListener(AdLoader loader, AdConfig cachedAd) {
        this.loader = loader;
        this.cachedAd = cachedAd;
    }

    @Override
    public void onSuccess(Context context) {
        if (!loader.isCancelled()) {
            try {
                loader.loadPreferenceAd(context);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFallback(Context context) {
        if (!loader.isCancelled()) {
            if (cachedAd != null) {
                loader.sendAd(cachedAd);
            } else {
                loader.sendAd(AdConfig.createDefault());
            }
        }
    }

}
