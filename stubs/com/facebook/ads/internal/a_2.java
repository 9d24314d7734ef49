// Stand-in for the ad SDK's adapter listener: the callbacks an ad loader reports to its ad.
package com.facebook.ads.internal;

import android.view.View;

public abstract class a_2 {
    public void a() {
    }

    public void a(View view) {
    }

    public void a(b_2 error) {
    }

    public void a(com.facebook.ads.internal.adapters.z adData) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
