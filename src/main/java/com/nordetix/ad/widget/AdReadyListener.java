/*
 * Callback a banner layout fires once its ad has loaded.
 */
package com.nordetix.ad.widget;

public interface AdReadyListener {

    void onAdReady();

}
