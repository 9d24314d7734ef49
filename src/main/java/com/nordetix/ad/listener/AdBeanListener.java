/*
 * Extends the ad callbacks with delivery of a loaded view binder.
 */
package com.nordetix.ad.listener;

import com.nordetix.ad.bean.AdViewBinder;

public interface AdBeanListener extends AdListener2 {
	void onBeanLoaded(AdViewBinder viewBinder);
}
