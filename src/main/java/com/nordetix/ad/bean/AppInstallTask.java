/*
 * Click handler for a promoted app. It logs the click as a native or share event, depending on the
 * owner's customDialog flag. It then launches the app or opens its download URL, and asks
 * AppPromoAd to move on.
 */
package com.nordetix.ad.bean;

import com.nordetix.ad.event.NativeAdEvents;
import com.nordetix.ad.event.ShareAdEvents;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.util.AppUtils;

class AppInstallTask implements Runnable {
    private final AndroidApp app;
    final AppPromoAd owner;

    AppInstallTask(AppPromoAd owner, AndroidApp app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void run() {
        if (owner.customDialog) {
            NativeAdEvents.trackNativeClick(owner.context, app.getAppName());
        } else {
            ShareAdEvents.trackShareClick(owner.context, app.getAppName());
        }
        AppUtils.launchOrOpenUrl(owner.context, app.getDownloadUrl(), app.getPackageName());
        // refresh reports onAdClicked and loads the next app, which replaces the clicked one.
        owner.refresh();
    }
}
