// Stand-in for the ad SDK's media cache: caches nothing and reports done on the main looper.
package com.facebook.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class s {
    public static void a(Context context, List<String> urls, final r callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.a();
            }
        });
    }
}
