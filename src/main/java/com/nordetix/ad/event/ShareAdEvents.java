/*
 * Sends share-ad analytics events to Umeng under the fixed event id "C_SHARE", with a label
 * prefixed "imp_share_" for impressions or "c_share_" for clicks.
 */
package com.nordetix.ad.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 广被告审计事件.
 */
public class ShareAdEvents {

    private static void sendShareEvent(Context context, String event) {
            MobclickAgent.onEvent(context, "C_SHARE", event);
    }
    public static void trackShareImpression(Context context, String what) {
        sendShareEvent(context, "imp_share_" + what);
    }

    public static void trackShareClick(Context context, String what) {
        sendShareEvent(context, "c_share_" + what);
    }
}
