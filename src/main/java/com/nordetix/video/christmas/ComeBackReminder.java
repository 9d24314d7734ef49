package com.nordetix.video.christmas;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.google.android.gcm.NotificationInfo;
import com.google.android.gcm.RCGcmInappOperation;
import com.nordetix.video.christmas.activity.LaunchActivity;

/**
 * The reminder the push service posts when the app has not been opened for a while: the app's
 * icon and name with a line of text; a tap opens the launch screen.
 */
public class ComeBackReminder implements RCGcmInappOperation {

    @Override
    public NotificationInfo getLocalActiveNotificationInfo(Context context) {
        // Decodes a fresh bitmap of the launcher icon on every call.
        return new NotificationInfo(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher),
                context.getString(R.string.app_name), context.getString(R.string.push_come_back_text));
    }

    @Override
    public int getIconDrawableId() {
        return R.drawable.ic_launcher;
    }

    @Override
    public PendingIntent getIntentActive(Context context) {
        Intent intent = new Intent(context, LaunchActivity.class);
        // The pending intent is sent from outside any activity, so the launch needs a task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means each call returns the same pending intent
        // with its extras replaced. FLAG_IMMUTABLE stops the sender from filling in or changing
        // the intent.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
