/*
 * Holds the on/off switch and show limit that BaseAd.isAllowed checks; createDefault returns an
 * enabled config that allows up to three shows as counted by getShownToday.
 */
package com.nordetix.ad.bean;

public class AdConfig {
    private boolean enabled;
    private int limit;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static AdConfig createDefault() {
        AdConfig adConfig = new AdConfig();
        adConfig.setEnabled(true);
        adConfig.setLimit(3);
        return adConfig;
    }
}
