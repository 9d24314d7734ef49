/*
 * Holds an ad config in the private preferences file "custom_native_ad_preference" and reports no
 * show history. saveConfig writes the enabled flag and limit, and loadConfig reads them back once
 * both keys exist. recordShown does nothing and getShownToday always returns zero, so the show
 * count never grows past zero.
 */
package com.nordetix.ad.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig;

public class CustomNativeAdPolicy extends PreferenceAdPolicy {
    private final String preferencesName = "custom_native_ad_preference";
    //面板展示次数，一天
    private final String keyShownTimesToday = "shown_times_today";
    private final String keyShownTimesTotal = "shown_times_total";
    //上一次展示广告的时间
    private final String keyLastShownTime = "last_shown_time";
    //广告展示总开关
    private final String keyWillShow = "is_will_show";

    private final boolean defaultWillShow = true;
    //自定义原生广告展示总次数，一天
    private final String keyMaxShowTimes = "max_show_times_one_day";
    private final int defaultMaxShowTimes = 1;

    @Override
    public void recordShown(Context context) {
        //不需要统计自定义广告的展示
    }

    @Override
    public AdConfig loadConfig(Context context) {
        SharedPreferences sp = getPreferences(context, preferencesName);
        AdConfig config = null;
        // Both keys must be present, otherwise the result is null; this holds for a new file until
        // saveConfig runs once.
        if (sp.contains(keyWillShow) && sp.contains(keyMaxShowTimes)) {
            config = new AdConfig();
            config.setEnabled(sp.getBoolean(keyWillShow, defaultWillShow));
            config.setLimit(sp.getInt(keyMaxShowTimes, defaultMaxShowTimes));
        }
        return config;
    }

    @Override
    public void saveConfig(Context context, AdConfig ac) {
        // commit writes synchronously on the calling thread, so a loadConfig that follows sees the
        // new values.
        getPreferences(context, preferencesName).edit().putBoolean(keyWillShow, ac.isEnabled()).putInt(keyMaxShowTimes, ac.getLimit()).commit();
    }

    @Override
    public int getShownToday(Context context) {
        return readShownToday(getPreferences(context, preferencesName));
    }

    private int readShownToday(SharedPreferences preferences) {
        // Ignores the preferences it is given and returns zero on every call.
        return 0;
    }
}
