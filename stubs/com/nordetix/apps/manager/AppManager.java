// Stand-in for the more-apps SDK's app manager: one process-wide store and the promo slot's rotation.
package com.nordetix.apps.manager;

import android.content.Context;

import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.util.AppSelector;

import java.util.List;

public class AppManager {
    private static final AppStore STORE = new AppStore();

    public static AppStore getStore(Context context) {
        return STORE;
    }

    /**
     * The first not-installed app after the one served last, wrapping to the start; null when
     * there is none.
     */
    public static AndroidApp nextAd(Context context) {
        synchronized (STORE) {
            List<AndroidApp> apps = STORE.getApps();
            if (apps == null) {
                return null;
            }
            AndroidApp app = AppSelector.selectApp(context, STORE.served == null ? -1 : STORE.served.getAppId(), apps, false, null);
            STORE.served = app;
            return app;
        }
    }
}
