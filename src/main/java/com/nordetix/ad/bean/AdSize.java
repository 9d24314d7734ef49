/*
 * Lists the ad kinds and ties each one to the PreferenceAdPolicy that counts its shows.
 * getPreference builds that policy on first call and keeps it in the enum constant. Enum constants
 * are single instances, so every BaseAd of one kind shares one policy object for the life of the
 * process. isNativeAd picks out the four kinds treated as native.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.policy.AlwaysShowAdPolicy;
import com.nordetix.ad.policy.CustomAdPolicy;
import com.nordetix.ad.policy.CustomNativeAdPolicy;
import com.nordetix.ad.policy.DefaultAdPolicy;
import com.nordetix.ad.policy.FacebookFullScreenAdPolicy;
import com.nordetix.ad.policy.FbnaHomeAdPolicy;
import com.nordetix.ad.policy.FbnaShareAdPolicy;
import com.nordetix.ad.policy.PreferenceAdPolicy;

import java.lang.reflect.InvocationTargetException;

public enum AdSize {
    INTERSTITIAL,
    CUSTOM_POPUP,
    FACEBOOK_NATIVE_HOME,
    FACEBOOK_NATIVE_SHARE,
    CUSTOM_NATIVE,
    FACEBOOK_FULL_SCREEN,
    NO_CONTROLL_CUSTOM_NATIVE;

    /**
     * Cached policy; null until the first successful getPreference call on this constant.
     */
    private PreferenceAdPolicy preference;

    /**
     * Each constant maps to one policy class created through PreferenceAdPolicy.createInstance,
     * and the reflection exceptions it declares pass straight to the caller; if creation throws,
     * the field stays null and the next call tries again.
     */
    public PreferenceAdPolicy getPreference() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (preference == null) {
            if (this == INTERSTITIAL) {
                preference = PreferenceAdPolicy.createInstance(DefaultAdPolicy.class);
            } else if (this == CUSTOM_POPUP) {
                preference = PreferenceAdPolicy.createInstance(CustomAdPolicy.class);
            } else if (this == FACEBOOK_NATIVE_HOME) {
                preference = PreferenceAdPolicy.createInstance(FbnaHomeAdPolicy.class);
            } else if (this == FACEBOOK_NATIVE_SHARE) {
                preference = PreferenceAdPolicy.createInstance(FbnaShareAdPolicy.class);
            } else if (this == CUSTOM_NATIVE) {
                preference = PreferenceAdPolicy.createInstance(CustomNativeAdPolicy.class);
            } else if (this == FACEBOOK_FULL_SCREEN) {
                preference = PreferenceAdPolicy.createInstance(FacebookFullScreenAdPolicy.class);
            } else if (this == NO_CONTROLL_CUSTOM_NATIVE) {
                preference = PreferenceAdPolicy.createInstance(AlwaysShowAdPolicy.class);
            }
        }
        return preference;
    }

    /**
     * True for both Facebook native kinds and both custom native kinds; INTERSTITIAL, CUSTOM_POPUP
     * and FACEBOOK_FULL_SCREEN give false.
     */
    public boolean isNativeAd() {
        return this == FACEBOOK_NATIVE_HOME || this == FACEBOOK_NATIVE_SHARE
                || this == CUSTOM_NATIVE || this == NO_CONTROLL_CUSTOM_NATIVE;
    }
}
