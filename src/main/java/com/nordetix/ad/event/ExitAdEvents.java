/*
 * Sends exit-ad analytics events to Umeng under the fixed event id "C_Exit", with a label built as
 * "imp_exit_" or "c_exit_" plus the caller's text.
 */
package com.nordetix.ad.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class ExitAdEvents {
    private static void sendExitEvent(Context context, String event) {
        MobclickAgent.onEvent(context, "C_Exit", event);
    }

    public static void trackExitImpression(Context context, String what) {
            sendExitEvent(context, "imp_exit_" + what);
    }

    public static void trackExitClick(Context context, String what) {
            sendExitEvent(context, "c_exit_" + what);
    }

}
