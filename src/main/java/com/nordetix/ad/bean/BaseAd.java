/*
 * Common base for every ad kind. It fetches the shared PreferenceAdPolicy for its AdSize and uses
 * it to count shows and to check them against an AdConfig. Subclasses supply loading, listeners,
 * display and release.
 */
package com.nordetix.ad.bean;

import android.content.Context;

import com.nordetix.ad.listener.AdListener2;
import com.nordetix.ad.policy.PreferenceAdPolicy;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseAd {
    private PreferenceAdPolicy preference;
    private BaseAd parent;

    public BaseAd(Context context, AdSize adSize) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        preference = adSize.getPreference();
    }

    public void setParent(BaseAd parent) {
        this.parent = parent;
    }

    /**
     * The show is recorded before display runs, so it counts even when display shows nothing, such
     * as an interstitial that has not loaded.
     */
    public void show(Context context) {
        recordShown(context);
        display();
    }

    public void recordShown(Context context) {
        preference.recordShown(context);
    }

    public int getShownToday(Context context) {
        return preference.getShownToday(context);
    }

    /**
     * Whether the config lets this ad show now: enabled, and today's count under its limit.
     */
    public boolean isAllowed(Context context, AdConfig config) {
        // With the default limit of 3, two shows so far allow another and three refuse it; a limit
        // of 0 or less always refuses.
        return config.isEnabled() && getShownToday(context) < config.getLimit();
    }

    public abstract void load();

    public abstract void addListener(AdListener2 listener);

    public abstract void display();

    public abstract void release();
}
