/*
 * Keeps nothing in preferences: ads are always enabled with limit 100, shows today are always
 * zero, and recordShown and saveConfig discard their input.
 */
package com.nordetix.ad.policy;

import android.content.Context;

import com.nordetix.ad.bean.AdConfig;

/**
 * 永远展示广告
 */
public class AlwaysShowAdPolicy extends PreferenceAdPolicy {


    @Override
    public void recordShown(Context context) {
    }

    @Override
    public AdConfig loadConfig(Context context) {
        // A new config is built on every call, so nothing saved elsewhere can change what this
        // returns.
        AdConfig config = new AdConfig();
        config.setEnabled(true);
        config.setLimit(100);
        return config;
    }

    @Override
    public void saveConfig(Context context, AdConfig ac) {
    }

    @Override
    public int getShownToday(Context context) {
        return 0;
    }
}
