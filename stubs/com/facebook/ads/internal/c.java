// Stand-in for the ad SDK's ad type.
package com.facebook.ads.internal;

public enum c {
    ADS, NATIVE
}
