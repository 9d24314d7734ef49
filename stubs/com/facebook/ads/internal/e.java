// Stand-in for the ad SDK's requested ad format.
package com.facebook.ads.internal;

public enum e {
    BANNER_50, INTERSTITIAL, NATIVE
}
