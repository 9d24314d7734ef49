/*
 * Full-screen popup that promotes one app in an AppPopupDialog. load clears any old dialog and
 * starts an AppInfoLoadThread; PopupHandler later stores the loaded app and notifies the single
 * listener. display builds the dialog on first use and shows it when it is not already showing,
 * then records the show and logs an impression. Dismissing the dialog reports onAdClosed. release
 * sets destroyed, after which pending results and later display calls are ignored.
 */
package com.nordetix.ad.bean;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.nordetix.ad.listener.AdListener2;
import com.nordetix.ad.widget.AppPopupDialog;
import com.nordetix.apps.AdSettings;
import com.nordetix.apps.analytics.PopupEvents;
import com.nordetix.apps.bean.AndroidApp;

import java.lang.reflect.InvocationTargetException;

public class PopupAd extends BaseAd implements DialogInterface.OnDismissListener {
    /**
     * A Handler made with the no-argument constructor attaches to the creating thread's Looper, so
     * PopupAd must be built on a thread that has one, such as the main thread.
     */
    Handler handler = new PopupHandler(this);
    Context context;
    boolean destroyed;
    AndroidApp app;
    AdListener2 listener;
    private Dialog dialog;
    private AppInfoLoadThread loader;

    public PopupAd(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, AdSize.CUSTOM_POPUP);
        this.context = context;
    }

    @Override
    public void load() {
        // A new load may bring another app, so the next display makes its dialog afresh.
        dialog = null;
        loader = new AppInfoLoadThread(this);
        loader.startLoading();
    }

    @Override
    public void addListener(AdListener2 listener) {
        // Only one listener is kept, and a later call replaces it; if an app has already arrived,
        // the new listener is told at once so it does not miss the load.
        this.listener = listener;
        if (app != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public void display() {
        try {
            if (!destroyed && app != null) {
                if (dialog == null) {
                    dialog = new AppPopupDialog(context, app);
                    dialog.setOnDismissListener(this);
                }
                // The isShowing check stops repeated display calls from recording and logging the
                // same popup twice.
                if (!dialog.isShowing()) {
                    dialog.show();
                    AdSettings.markShown(context, app.getAppId());
                    PopupEvents.logImpression(context, this.app.getAppName());
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is reported as onAdFailed(0).
            e.printStackTrace();
            if (listener != null) {
                listener.onAdFailed(0);
            }
        }
    }

    @Override
    public void release() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // destroyed is already set, so display and PopupHandler both stop before they touch these
        // cleared fields.
        context = null;
        listener = null;
        app = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        notifyClosed();
    }

    /**
     * Reported on dismiss, which also follows a cancel.
     */
    private void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
