package com.google.android.gcm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * What the app hands to {@link ServerUtilities#setRCGcmOperation}: the reminder that the push
 * service posts when the app has not been started for a while.
 */
public interface RCGcmInappOperation {

    /** The reminder's image and texts, or null to post none. */
    NotificationInfo getLocalActiveNotificationInfo(Context context);

    /** The small icon of the reminder. */
    int getIconDrawableId();

    /** What a tap on the reminder opens. */
    PendingIntent getIntentActive(Context context);
}
