/*
 * Drives the native banner rotation: each message flips the layout to its next view and queues
 * another empty message after refreshInterval, so one message keeps the cycle running.
 */
package com.nordetix.ad.widget;

import android.os.Handler;
import android.os.Message;

class BannerRefreshHandler extends Handler {

    final SmartNativeBannerLayout layout;

    BannerRefreshHandler(SmartNativeBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.flipToNext();
        // Because every handled message schedules the next, callers clear pending what=0 messages
        // before posting a new one.
        sendEmptyMessageDelayed(0, layout.refreshInterval);
    }
}
