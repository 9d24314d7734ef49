// Stand-in for the ad SDK's placement type.
package com.facebook.ads.internal.server;

public enum AdPlacementType {
    NATIVE
}
