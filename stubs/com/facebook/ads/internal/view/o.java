// Stand-in for the ad SDK's interstitial view listener: content to add, links to open.
package com.facebook.ads.internal.view;

import android.view.View;

public interface o {
    void a(View view);

    void a(String link);
}
