/*
 * Wraps SmartNativeBannerLayout.bindNextAd as a Runnable so it can be run later or on another
 * thread.
 */
package com.nordetix.ad.widget;

class BannerRefreshTask implements Runnable {

    final SmartNativeBannerLayout layout;

    BannerRefreshTask(SmartNativeBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.bindNextAd();
    }

}
