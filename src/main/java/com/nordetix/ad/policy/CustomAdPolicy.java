/*
 * Tracks ad shows and an ad config in the private preferences file "custom_ad_preference".
 * recordShown raises a show count inside a rolling 24-hour window that opens at the first show,
 * and getShownToday reads that count back, or zero once the window has passed. loadConfig returns
 * the enabled flag and limit that saveConfig stored.
 */
package com.nordetix.ad.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig;

public class CustomAdPolicy extends PreferenceAdPolicy {
    //share preferences
    private final String preferencesName = "custom_ad_preference";
    //the number of times of advertising show today
    private final String keyShownTimesToday = "shown_times_today";
    private final String keyShownTimesTotal = "shown_times_total";
    //the time of last show
    private final String keyLastShownTime = "last_shown_time";
    //boolean that if ad is allowed to show
    private final String keyWillShow = "is_will_show";

    private final boolean defaultWillShow = true;
    //maximum number of times of showing
    private final String keyMaxShowTimes = "max_show_times_one_day";
    private final int defaultMaxShowTimes = 3;

    @Override
    public void recordShown(final Context context) {

        SharedPreferences sp = getPreferences(context, preferencesName);
        int shownTimesToday = readShownToday(sp);
        // A count of zero, whether from a new file or an expired window, opens a new window at the
        // current time before the count is written as 1.
        if (shownTimesToday == 0) {
            //first show of the day: remember when it happened
            sp.edit().putLong(keyLastShownTime, System.currentTimeMillis()).commit();
        }
        sp.edit().putInt(keyShownTimesToday, shownTimesToday + 1).putInt(keyShownTimesTotal, shownTimesToday + 1).commit();
    }

    @Override
    public AdConfig loadConfig(Context context) {
        SharedPreferences sp = getPreferences(context, preferencesName);
        AdConfig config = null;
        // Null until saveConfig has stored both keys; callers must handle a missing config.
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
        // The window is 86,400,000 ms from the stored first-show time, not a calendar day.
        // Example: a first show at 10:00 gives 1, and shows at 15:00 and at 09:00 the next day
        // give 2 and 3. At exactly 10:00 the next day the count still reads 3, and 1 ms later it
        // reads 0. A missing timestamp defaults to 0, so a new file always reads 0.
        return (System.currentTimeMillis() - preferences.getLong(keyLastShownTime, 0) <= 24 * 60 * 60 * 1000) ? preferences.getInt(keyShownTimesToday, 0) : 0;
    }
}
