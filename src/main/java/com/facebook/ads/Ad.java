package com.facebook.ads;

/**
 * Base interface implemented by the ad formats.
 */
public interface Ad {
    /**
     * Releases the resources used by the ad.
    */
    public void destroy();
}
