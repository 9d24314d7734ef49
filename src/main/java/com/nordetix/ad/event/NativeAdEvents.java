/*
 * Sends native-ad analytics events to Umeng under the fixed event id "C_Native", with a label
 * prefixed "imp_native_" for impressions or "c_native_" for clicks.
 */
package com.nordetix.ad.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class NativeAdEvents {
    private static void sendNativeEvent(Context context, String event) {
            MobclickAgent.onEvent(context, "C_Native", event);
    }
    public static void trackNativeImpression(Context context, String what) {
        sendNativeEvent(context, "imp_native_" + what);
    }

    public static void trackNativeClick(Context context, String what) {
        sendNativeEvent(context, "c_native_" + what);
    }
}
