package com.nordetix.moreapp.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.PopupAd;

/**
 * Gets the popup's config from AdLoader as message 1000 and loads the popup when it is enabled
 * and today's count is under its limit.
 */
class PopupConfigHandler extends Handler {
    private final Context context;

    PopupConfigHandler(Context context, Looper looper) {
        super(looper);
        this.context = context;
    }

    @Override
    public void handleMessage(Message message) {
        // Only message 1000 carries the config.
        if (message.what != 1000) {
            return;
        }
        try {
            PopupAd ad = new PopupAd(context);
            // obj is cast without a check; a refused config ends here with no popup and no report.
            if (ad.isAllowed(context, (AdConfig) message.obj)) {
                ad.addListener(new PopupShowListener(context, ad));
                ad.load();
            }
        } catch (Exception e) {
            // Any failure while building or loading the popup is printed and dropped.
            e.printStackTrace();
        }
    }
}
