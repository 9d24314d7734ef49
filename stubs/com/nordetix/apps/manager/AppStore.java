// Stand-in for the more-apps SDK's app store: holds the apps put into it; none until then, as no server is reachable.
package com.nordetix.apps.manager;

import com.nordetix.apps.bean.AndroidApp;

import java.util.List;

public class AppStore {
    private List<AndroidApp> apps;
    /**
     * The app nextAd handed out last; the next one starts after it.
     */
    AndroidApp served;

    /**
     * Null while no app list has been put in.
     */
    public synchronized List<AndroidApp> getApps() {
        return apps;
    }

    public synchronized void setApps(List<AndroidApp> apps) {
        this.apps = apps;
        served = null;
    }
}
