// Stand-in for the ad SDK's ad sizes (in dp; -1 fills the parent, 0 is full screen).
package com.facebook.ads;

public enum AdSize {
    /**
     * Only two of the SDK's sizes exist here.
     */
    BANNER_HEIGHT_50(-1, 50), INTERSTITIAL(0, 0);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
