/*
 * Shows a toast immediately from either a string resource id or literal text, with a Toast length
 * constant as duration.
 */
package com.nordetix.video.christmas.download;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
