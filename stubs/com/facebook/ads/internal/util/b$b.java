// Stand-in for the ad SDK's timed event kinds.
package com.facebook.ads.internal.util;

public enum b$b {
    LOADING_AD
}
