/*
 * Hands one notification click's push details to a worker thread, whose run passes them once to
 * ServerUtilities.logNotificationClicked; nothing is sent until start() is called.
 */
package com.google.android.gcm;

import android.content.Context;

/**
 * Sends a notification click to the push server off the main thread.
 */
class ClickLogThread extends Thread {

    private final Context context;
    private final String pushPackName;
    private final String pushId;
    private final int pushType;
    private final int inappPushType;

    ClickLogThread(Context context, String pushPackName, String pushId, int pushType, int inappPushType) {
        // Keeps the application context, so a thread still running holds no reference to the
        // shorter-lived component that created it.
        this.context = context.getApplicationContext();
        this.pushPackName = pushPackName;
        this.pushId = pushId;
        this.pushType = pushType;
        this.inappPushType = inappPushType;
    }

    @Override
    public void run() {
        ServerUtilities.logNotificationClicked(context, pushPackName, pushId, pushType, inappPushType);
    }
}
