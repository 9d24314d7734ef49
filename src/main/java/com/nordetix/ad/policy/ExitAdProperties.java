/*
 * Stores one integer under "ad_property" in the private preferences file "exit_ad_properties".
 * getAdProperty returns 1 until setAdProperty has written a value.
 */
package com.nordetix.ad.policy;

import android.content.Context;
import android.content.SharedPreferences;

public class ExitAdProperties {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("exit_ad_properties", Context.MODE_PRIVATE);
    }

    public static void setAdProperty(Context context, int adProperty) {
        // commit writes synchronously before returning.
        getPreferences(context).edit().putInt("ad_property", adProperty).commit();
    }

    public static int getAdProperty(Context context) {
        return getPreferences(context).getInt("ad_property", 1);
    }
}
