// Stand-in for the ad SDK's internal error: carries the AdError b() handed to the app.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public class b_2 {
    private final AdError error;

    public b_2(AdError error) {
        this.error = error;
    }

    public AdError b() {
        return this.error;
    }
}
