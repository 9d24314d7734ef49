// Stand-in for the Umeng analytics agent: writes each event to the log instead of sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + ": " + label);
    }
}
