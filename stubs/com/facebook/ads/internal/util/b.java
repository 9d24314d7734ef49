// Stand-in for the ad SDK's timed event: its kind, placement type, duration and extra detail.
package com.facebook.ads.internal.util;

import com.facebook.ads.internal.server.AdPlacementType;

public class b {
    private final String text;

    private b(String text) {
        this.text = text;
    }

    public static b a(b$b kind, AdPlacementType placement, long millis, String extra) {
        return new b(kind + " " + placement + " " + millis + "ms" + (extra == null ? "" : " " + extra));
    }

    @Override
    public String toString() {
        return this.text;
    }
}
