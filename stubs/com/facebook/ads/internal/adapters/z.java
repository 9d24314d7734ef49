// Stand-in for the ad SDK's loaded native ad data (icon l(), main image m()).
package com.facebook.ads.internal.adapters;

import com.facebook.ads.ValueScale;

public interface z {
    com.facebook.ads.z l();

    com.facebook.ads.z m();

    void a(int visibility);

    String title();

    String body();

    String callToAction();

    String socialContext();

    ValueScale rating();

    com.facebook.ads.z adChoicesIcon();

    String adChoicesLink();
}
