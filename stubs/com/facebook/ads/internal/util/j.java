// Stand-in for the ad SDK's view helpers: opens a link, maps and applies ad sizes.
package com.facebook.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.internal.e;

public class j {
    public static void a(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static e a(AdSize adSize) {
        return adSize == AdSize.INTERSTITIAL ? e.INTERSTITIAL : e.BANNER_50;
    }

    public static void a(DisplayMetrics metrics, View view, AdSize adSize) {
        int width = adSize.getWidth() > 0 ? Math.round(adSize.getWidth() * metrics.density) : -1;
        int height = adSize.getHeight() > 0 ? Math.round(adSize.getHeight() * metrics.density) : -1;
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }
}
