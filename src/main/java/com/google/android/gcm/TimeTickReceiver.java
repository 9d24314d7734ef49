package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Gets the minute ticks for {@link RCPushService} and has it post its reminder when one is due;
 * a posted reminder counts as a start, so the next one is due two days later at the earliest.
 */
class TimeTickReceiver extends BroadcastReceiver {

    private final RCPushService service;

    TimeTickReceiver(RCPushService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered at runtime, so
        // this receiver works only while registered.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) && service.isNeedActive()) {
            service.generationActiveNotification(service);
            // Set after posting, so the isNeedActive check on the next tick treats the reminder as
            // a start.
            RCPushService.mLastStartTime = System.currentTimeMillis();
        }
    }
}
