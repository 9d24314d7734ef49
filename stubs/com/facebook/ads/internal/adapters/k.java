// Stand-in for the ad SDK's impression events of a native ad view.
package com.facebook.ads.internal.adapters;

public abstract class k {
    public abstract boolean a();

    /**
     * Called when the impression is logged.
     */
    public void b() {
    }

    public void c() {
    }
}
