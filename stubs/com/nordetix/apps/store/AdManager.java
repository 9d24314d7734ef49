// Stand-in for the more-apps SDK's ad manager: picks the app the popup promotes from the store.
package com.nordetix.apps.store;

import android.content.Context;

import com.nordetix.apps.AdSettings;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.manager.AppManager;
import com.nordetix.moreapp.util.AppSelector;

import java.util.List;

public class AdManager {

    /**
     * The first not-installed app after the one last shown, wrapping to the start; null when the
     * store holds none.
     */
    public static AndroidApp currentAd(Context context) {
        List<AndroidApp> apps = AppManager.getStore(context).getApps();
        if (apps == null) {
            return null;
        }
        return AppSelector.selectApp(context, AdSettings.getLastShown(context), apps, false, null);
    }
}
