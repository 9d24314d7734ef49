// Stand-in for the ad SDK's ad image: its url a(), width b() and height c() in dp.
package com.facebook.ads;

public class z {
    private final String url;
    private final int width;
    private final int height;

    public z(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String a() {
        return this.url;
    }

    public int b() {
        return this.width;
    }

    public int c() {
        return this.height;
    }
}
