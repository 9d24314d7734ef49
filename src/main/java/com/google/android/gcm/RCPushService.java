/*
 * Runs as an Android service with two jobs: when started with an intent built by
 * getNotificationClickLogServiceIntent, it starts a background click-log thread and then launches
 * the wrapped target activity; when started without that extra, it records the start time in the
 * static mLastStartTime. While alive it listens for ACTION_TIME_TICK broadcasts through a
 * TimeTickReceiver registered in onCreate and unregistered in onDestroy. isNeedActive compares
 * mLastStartTime with the clock, and generationActiveNotification posts a notification built from
 * the static ServerUtilities.OPERATION.
 */
package com.google.android.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Calendar;

public class RCPushService extends Service {

    private final static String TAG = "NotificationClickService";
    public static final String PARAM_KEY_TARGET_INTENT = "param_key_target_intent";
    public static final String PARAM_KEY_PUSH_ID = "param_key_push_id";
    public static final String PARAM_KEY_PUSH_TYPE = "param_key_push_type";
    
    public final static String PARAM_KEY_PUSH_PACK_NAME = "param_key_push_pack_name";
    
    public static final String PARAM_KEY_INAPP_PUSH_TYPE = "param_key_inapp_push_type";
    
    /**
     * Created and registered in onCreate and unregistered in onDestroy; the same instance must
     * reach both calls, since unregisterReceiver throws for a receiver that was never registered.
     */
    private TimeTickReceiver mTimeTickReceiver;
    /**
     * Builds the explicit intent that onStartCommand treats as a click, because the presence of
     * PARAM_KEY_TARGET_INTENT routes it to doClickLog. The pack name is added only when non-empty,
     * so on the receiving side getStringExtra returns null for an empty or null name.
     */
    public static Intent getNotificationClickLogServiceIntent(Context context, Intent targetIntent, String pushPackName, String pushId,
            int pushType, int inappPushType) {
        
        Intent intent = new Intent(context, RCPushService.class);
        if (!TextUtils.isEmpty(pushPackName)) {
            intent.putExtra(PARAM_KEY_PUSH_PACK_NAME, pushPackName);
        }
        intent.putExtra(PARAM_KEY_TARGET_INTENT, targetIntent);
        intent.putExtra(PARAM_KEY_PUSH_TYPE, pushType);
        intent.putExtra(PARAM_KEY_PUSH_ID, pushId);
        intent.putExtra(PARAM_KEY_INAPP_PUSH_TYPE, inappPushType);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerTimeTickReceiver();
    }
    
    private void registerTimeTickReceiver() {
        mTimeTickReceiver = new TimeTickReceiver(this);
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered in code, not in
        // the manifest, which is why registration happens here.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        registerReceiver(mTimeTickReceiver, filter);
    }

    private void unregisterTimeTickReceiver() {
        unregisterReceiver(mTimeTickReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as the system passes on a sticky restart, is ignored and leaves
        // mLastStartTime unchanged.
        if (intent != null) {
            // Any start without a target intent counts as a plain start and stamps mLastStartTime,
            // which isNeedActive later measures against.
            if (intent.getExtras() != null && intent.hasExtra(PARAM_KEY_TARGET_INTENT)) {
                doClickLog(intent);
            } else {
                mLastStartTime = System.currentTimeMillis();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void doClickLog(final Intent intent) {
        logNotificationClick(
                intent.getStringExtra(PARAM_KEY_PUSH_PACK_NAME),
                intent.getStringExtra(PARAM_KEY_PUSH_ID),
                intent.getIntExtra(PARAM_KEY_PUSH_TYPE, 0),
                intent.getIntExtra(PARAM_KEY_INAPP_PUSH_TYPE, 0));
        // The click is logged before the activity is launched; a null target only skips the
        // launch, and the log thread still runs.
        Intent targetIntent = intent.getParcelableExtra(PARAM_KEY_TARGET_INTENT);
        if (targetIntent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a service is not an activity context;
            // without it startActivity throws.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(targetIntent);
        }
    }

    private void logNotificationClick(String pushPackName, String pushId, int pushType, int inappPushType) {
        // Logging runs on its own thread so onStartCommand returns without waiting for it.
        new ClickLogThread(this, pushPackName, pushId, pushType, inappPushType).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterTimeTickReceiver();
    }
    
    /**
     * check now time is 20 is ok
     */
    final boolean isNeedActive() {
        // Returns true only when a plain start has been recorded, the local hour is ACTIVE_HOUR,
        // and at least MAX_DEAD_TIME_IN_MILLIS has passed since that start. Example: last start at
        // 10:00, check at 20:15 two days later gives 58 hours, at least 48, so true; the same
        // check at 19:59 is false because of the hour.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Log.e(TAG, "hour is " + hour + "....last start time is " + mLastStartTime);
        if (mLastStartTime != 0 && hour == ACTIVE_HOUR) {
            Log.e(TAG, "dead time is " + (System.currentTimeMillis() - mLastStartTime));
            return System.currentTimeMillis() - mLastStartTime >= MAX_DEAD_TIME_IN_MILLIS;
        }
        return false;
    }

    /**
     * Static, so it is shared by every instance in the process and survives service restarts
     * within it; 0 means no plain start has been recorded since the process began, and then
     * isNeedActive returns false.
     */
    static long mLastStartTime;

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, two days; the product fits in int before widening
     * to long.
     */
    private static final long MAX_DEAD_TIME_IN_MILLIS = 2 * 24 * 60 * 60 * 1000;
    private static final int ACTIVE_HOUR = 20;

    @SuppressWarnings("deprecation")
    final void generationActiveNotification(Context context) {
        // Without an operation set through ServerUtilities.setRCGcmOperation no notification can
        // be built, so nothing is posted; a null info below likewise posts nothing.
        if (ServerUtilities.OPERATION == null) {
            return;
        }
        NotificationInfo info = ServerUtilities.OPERATION.getLocalActiveNotificationInfo(context);
        if (info != null) {
            Notification notification = new Notification();
            notification.icon = ServerUtilities.OPERATION.getIconDrawableId();
            notification.contentView = new RemoteViews(context.getPackageName(), R.layout.gcm_notification);
            // FLAG_AUTO_CANCEL removes the notification when tapped; the deprecated field-based
            // construction here is why deprecation warnings are suppressed.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.contentView.setImageViewBitmap(R.id.gcm_image, info.getBitmap());
            notification.contentView.setTextViewText(R.id.gcm_title, info.getTitle());
            notification.contentView.setTextViewText(R.id.gcm_decs, info.getDesc());
            notification.when = System.currentTimeMillis();
            notification.defaults |= Notification.DEFAULT_SOUND;
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notification.contentIntent = ServerUtilities.OPERATION.getIntentActive(context);
            // Id 0 means each call replaces any earlier notification this app posted with id 0
            // rather than adding another.
            notificationManager.notify(0, notification);
        }
    }

}
