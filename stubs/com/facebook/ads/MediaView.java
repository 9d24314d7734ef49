// Stand-in for the ad SDK's media view: shows the native ad's main image.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    private final ImageView image;

    public MediaView(Context context) {
        super(context);
        this.image = new ImageView(context);
        addView(this.image, new LayoutParams(-1, -1));
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd.k != null && nativeAd.k.m() != null) {
            NativeAd.a(nativeAd.k.m(), this.image);
        }
    }
}
