/*
 * Deprecated callback that the ad classes invoke when logging an ad impression.
 */
package com.facebook.ads;

@Deprecated
public interface ImpressionListener {
    public void onLoggingImpression(Ad ad);
}
