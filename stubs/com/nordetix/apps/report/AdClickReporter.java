// Stand-in for the more-apps SDK's click reporter: with no report server here, each click is counted in the SDK's preferences.
package com.nordetix.apps.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.apps.AdSettings;

public class AdClickReporter implements Runnable {
    private final Context context;
    private final int appId;
    private final int from;

    public AdClickReporter(Context context, int appId, int from) {
        this.context = context;
        this.appId = appId;
        this.from = from;
    }

    @Override
    public void run() {
        synchronized (AdClickReporter.class) {
            SharedPreferences preferences = AdSettings.getPreferences(context);
            String key = "clicks_" + from + "_" + appId;
            preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
        }
    }
}
