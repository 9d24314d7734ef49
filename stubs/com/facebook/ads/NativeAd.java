// Stand-in for the ad SDK's native ad: a load answers "no fill" through the adapter listener, as a real empty answer does.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class NativeAd implements Ad {
    public enum MediaCacheFlag {
        ICON, IMAGE
    }

    final Context d;
    private final String placementId;
    AdListener g;
    ImpressionListener h;
    com.facebook.ads.internal.k i;
    com.facebook.ads.internal.adapters.z k;
    View m;
    com.facebook.ads.internal.adapters.l q;
    List<View> u;
    com.facebook.ads.internal.adapters.k v;
    boolean w;
    boolean x;
    long y;

    public NativeAd(Context context, String placementId) {
        this.d = context;
        this.placementId = placementId;
    }

    public static void a(z image, ImageView view) {
        ImageLoader.getInstance().displayImage(image.a(), view);
    }

    public void a(AdListener listener) {
        this.g = listener;
    }

    /**
     * Loads the ad; the answer reaches the listener through NativeAdAdapterListener.
     */
    public void b() {
        this.y = System.currentTimeMillis();
        if (this.i != null) {
            this.i.d();
        }
        this.i = new com.facebook.ads.internal.k(this.d, this.placementId, com.facebook.ads.internal.e.NATIVE, null, com.facebook.ads.internal.c.NATIVE, 1, true);
        this.i.a(new NativeAdAdapterListener(this, EnumSet.allOf(MediaCacheFlag.class)));
        this.i.b();
    }

    public void destroy() {
        if (this.i != null) {
            this.i.d();
            this.i = null;
        }
        p();
        this.k = null;
    }

    public void a() {
        destroy();
    }

    /**
     * Called once the ad data is stored: prepares the impression events of a registered view.
     */
    void u() {
        this.v = new NativeAdEventAdapter(this);
    }

    /**
     * Registers the view that shows this ad; its impression is logged once it is on screen.
     */
    public void a(View view) {
        p();
        this.m = view;
        this.u = Collections.singletonList(view);
        this.w = true;
        this.x = true;
        this.q = new com.facebook.ads.internal.adapters.l();
        new NativeAdRegistrationAdapter(this).a();
    }

    public void p() {
        this.m = null;
        this.u = null;
        this.q = null;
    }

    public z d() {
        return this.k == null ? null : this.k.l();
    }

    public String f() {
        return this.k == null ? null : this.k.title();
    }

    public String g() {
        return this.k == null ? null : this.k.body();
    }

    public String h() {
        return this.k == null ? null : this.k.callToAction();
    }

    public String i() {
        return this.k == null ? null : this.k.socialContext();
    }

    public ValueScale j() {
        return this.k == null ? null : this.k.rating();
    }

    public z k() {
        return this.k == null ? null : this.k.adChoicesIcon();
    }

    public String l() {
        return this.k == null ? null : this.k.adChoicesLink();
    }
}
