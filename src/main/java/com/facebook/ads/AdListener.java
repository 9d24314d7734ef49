/*
 * Callbacks through which an ad reports that it loaded, failed, or was clicked.
 */
package com.facebook.ads;

public interface AdListener {
    void onAdClicked(Ad ad);

    void onAdError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
