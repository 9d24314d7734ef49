// Stand-in for the ad SDK's media cache callback.
package com.facebook.ads.internal.util;

public interface r {
    void a();
}
