// Stand-in for the more-apps SDK's settings: remembers in preferences which app the popup showed last.
package com.nordetix.apps;

import android.content.Context;
import android.content.SharedPreferences;

public class AdSettings {
    private static final String KEY_LAST_SHOWN = "last_shown_app";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com_nordetix_apps", Context.MODE_PRIVATE);
    }

    public static void markShown(Context context, int appId) {
        getPreferences(context).edit().putInt(KEY_LAST_SHOWN, appId).commit();
    }

    /**
     * -1 before any app was shown.
     */
    public static int getLastShown(Context context) {
        return getPreferences(context).getInt(KEY_LAST_SHOWN, -1);
    }
}
