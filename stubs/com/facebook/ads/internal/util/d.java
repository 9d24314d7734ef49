// Stand-in for the ad SDK's event reporter: writes the event to the log.
package com.facebook.ads.internal.util;

import android.util.Log;

public class d {
    public static void a(b event) {
        Log.d("FacebookAds", String.valueOf(event));
    }
}
