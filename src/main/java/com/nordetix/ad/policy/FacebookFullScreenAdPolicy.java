/*
 * Applies the show tracking to full-screen ads, using the private preferences file
 * "facebook_full_screen". recordShown counts shows inside a 24-hour window that opens at the first
 * show. getShownToday returns the count while that window lasts and zero after it. loadConfig and
 * saveConfig move the enabled flag and limit in and out of the same file.
 */
package com.nordetix.ad.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig;

/**
 * facebook全屏广告展示策略
 *
 */
public class FacebookFullScreenAdPolicy extends PreferenceAdPolicy {

    private final String preferencesName = "facebook_full_screen";
    //面板展示次数，一天
    private final String keyShownTimesToday = "shown_times_today";
    private final String keyShownTimesTotal = "shown_times_total";
    //上一次展示广告的时间
    private final String keyLastShownTime = "last_shown_time";
    //广告展示总开关
    private final String keyWillShow = "is_will_show";

    private final boolean defaultWillShow = true;
    //广告展示总次数，一天
    private final String keyMaxShowTimes = "max_show_times_one_day";
    private final int defaultMaxShowTimes = 3;

    @Override
    public void recordShown(Context context) {
        //统计广告的展示
        SharedPreferences sp = getPreferences(context, preferencesName);
        int shownTimesToday = readShownToday(sp);
        // A zero count opens a new window: the current time is stored as the first show, and the
        // count is then written as 1.
        if (shownTimesToday == 0) {
            //存储广告展示的时间，使用这个时间来决定今天是否允许广告
            sp.edit().putLong(keyLastShownTime, System.currentTimeMillis()).commit();
        }
        sp.edit().putInt(keyShownTimesToday, shownTimesToday + 1).putInt(keyShownTimesTotal, shownTimesToday + 1).commit();
    }

    @Override
    public AdConfig loadConfig(Context context) {
        SharedPreferences sp = getPreferences(context, preferencesName);
        AdConfig config = null;
        // Null is returned until saveConfig has stored both the flag and the limit.
        if (sp.contains(keyWillShow) && sp.contains(keyMaxShowTimes)) {
            config = new AdConfig();
            config.setEnabled(sp.getBoolean(keyWillShow, defaultWillShow));
            config.setLimit(sp.getInt(keyMaxShowTimes, defaultMaxShowTimes));
        }
        return config;
    }

    @Override
    public void saveConfig(Context context, AdConfig ac) {
        getPreferences(context, preferencesName).edit().putBoolean(keyWillShow, ac.isEnabled()).putInt(keyMaxShowTimes, ac.getLimit()).commit();
    }

    @Override
    public int getShownToday(Context context) {
        return readShownToday(getPreferences(context, preferencesName));
    }

    private int readShownToday(SharedPreferences preferences) {
        // The check measures 24 hours from the first show, not from midnight. Example: shows at
        // 20:00 and 23:00 give 2, and at 08:00 the next day that count is still returned. From
        // 20:00:00.001 the next day it reads 0. A missing timestamp counts as 0, so a new file
        // always gives 0.
        return (System.currentTimeMillis() - preferences.getLong(keyLastShownTime, 0) <= 24 * 60 * 60 * 1000) ? preferences.getInt(keyShownTimesToday, 0) : 0;
    }

}
