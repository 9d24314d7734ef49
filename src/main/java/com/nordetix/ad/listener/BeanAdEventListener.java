/*
 * Adds to the ad event callbacks a load carrying its view binder.
 */
package com.nordetix.ad.listener;

import com.nordetix.ad.bean.AdViewBinder;

public interface BeanAdEventListener extends AdEventListener {
        void onAdLoaded(AdViewBinder viewBinder);
    }
