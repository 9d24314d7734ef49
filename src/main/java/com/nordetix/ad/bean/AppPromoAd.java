/*
 * Native-style ad that promotes apps from AppManager instead of an ad network. load takes the next
 * app, wraps it in an AppNativeView with impression and click tasks, and hands that view to every
 * AdBeanListener. With no app, it reports onAdFailed(0) to all listeners. A click runs
 * AppInstallTask, which calls refresh, so each click reports onAdClicked and loads another app.
 * display does nothing here.
 */
package com.nordetix.ad.bean;

import android.content.Context;
import android.view.View;

import com.nordetix.ad.listener.AdBeanListener;
import com.nordetix.ad.listener.AdListener2;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.manager.AppManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class AppPromoAd extends BaseAd {
    Context context;
    /**
     * Set in the constructor; it makes the two tasks log native rather than share events.
     */
    boolean customDialog = false;
    private View view;
    private List<AdListener2> listeners;

    public AppPromoAd(Context context, AdSize adSize) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, adSize);
        customDialog = adSize != AdSize.NO_CONTROLL_CUSTOM_NATIVE;
        this.context = context;
        listeners = new ArrayList<>();
    }

    @Override
    public void load() {
        AndroidApp androidApp = null;
        // nextAd is consulted only when the store holds an app list; a null list falls through to
        // the failure path.
        if (AppManager.getStore(context).getApps() != null) {
            androidApp = AppManager.nextAd(context);
        }

        loadApp(androidApp);
    }

    public void loadApp(AndroidApp app) {
        if (app != null) {
            AppNativeView nativeView = new AppNativeView(app);
            nativeView.setClickListener(new AppInstallTask(this, app));
            nativeView.setImpressionListener(new AppImpressionTask(this, app));
            bindView(nativeView);
        } else {
            notifyFailed();
        }
    }

    private void notifyFailed() {
        for (AdListener2 listener : listeners) {
            listener.onAdFailed(0);
        }
    }

    private void bindView(AppNativeView nativeView) {
        if (view != null) {
            nativeView.bind(view);
        }
        // Plain AdListener2 listeners hear nothing on success; only an AdBeanListener receives the
        // loaded view.
        for (AdListener2 listener : listeners) {
            if (listener instanceof AdBeanListener) {
                ((AdBeanListener) listener).onBeanLoaded(nativeView);
            }
        }
    }

    final void refresh() {
        for (AdListener2 listener : listeners) {
            listener.onAdClicked();
        }
        load();
    }

    @Override
    public synchronized void addListener(AdListener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void display() {

    }

    @Override
    public synchronized void release() {
        // After release no listener remains, so later loads and clicks notify nobody.
        if (listeners != null) {
            listeners.clear();
        }
    }
}
