// Stand-in for the more-apps SDK's popup analytics: sends the popup's events to the analytics agent.
package com.nordetix.apps.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class PopupEvents {

    public static void logImpression(Context context, String appName) {
        MobclickAgent.onEvent(context, "C_Popup", "imp_popup_" + appName);
    }

    public static void logClick(Context context, String appName) {
        MobclickAgent.onEvent(context, "C_Popup", "c_popup_" + appName);
    }
}
