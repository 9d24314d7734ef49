/*
 * Holder for the bitmap, title and description that an RCGcmInappOperation returns for a reminder.
 * The fields are final and set only by the constructor, and nothing here checks them for null.
 */
package com.google.android.gcm;

import android.graphics.Bitmap;

/**
 * The image and texts of a notification posted by {@link RCPushService}.
 */
public class NotificationInfo {

    private final Bitmap bitmap;
    private final String title;
    private final String desc;

    public NotificationInfo(Bitmap bitmap, String title, String desc) {
        this.bitmap = bitmap;
        this.title = title;
        this.desc = desc;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
