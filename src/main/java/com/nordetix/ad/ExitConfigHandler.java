package com.nordetix.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig;

/**
 * Hands the exit ad's config, sent by AdLoader as message 1000, to its AdController.
 */
class ExitConfigHandler extends Handler {
    final AdController owner;

    ExitConfigHandler(AdController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // Other codes are ignored; obj is cast without a check, so message 1000 must carry an
        // AdConfig.
        if (message.what == 1000) {
            owner.onConfigLoaded((AdConfig) message.obj);
        }
    }
}
