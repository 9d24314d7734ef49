/*
 * Fetches ad limits from a remote control endpoint on a background thread and writes them into
 * per-ad-size preferences. The constructor resolves the app id and keeps the application context,
 * and start() runs a single POST whose JSON reply is parsed into one AdConfig per ad type plus an
 * exit-ad limit. Listeners added before the fetch ends are queued and told the result from run on
 * this thread. Listeners added afterwards are answered at once on the caller's thread. On success,
 * AdLoader.lastLoadTime is stamped so AdLoader treats its cache as fresh for the next twelve
 * hours.
 */
package com.nordetix.ad.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.policy.ExitAdProperties;
import com.nordetix.moreapp.util.AppUtils;
import com.nordetix.moreapp.util.HttpUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AdConfigFetcher extends Thread {
    /**
     * Guarded by this object's lock. addListener, removeListener and the notify methods all
     * synchronize, so the list is never changed during a notify loop.
     */
    private List<AdLoadListener> listeners = new ArrayList<AdLoadListener>();
    private boolean finished = false;
    private Context appContext;
    private int appId;
    /**
     * Read only after finished is set and used by addListener to pick which callback a late
     * listener gets.
     */
    private boolean succeeded;

    /**
     * Throws if the app id cannot be read, so a fetcher is never built without one. Only the
     * application context is kept, so an Activity passed in is not held by the thread.
     */
    public AdConfigFetcher(Context context) throws PackageManager.NameNotFoundException {
        super();
        appId = AppUtils.getRcadId(context);
        appContext = context.getApplicationContext();
    }

    /**
     * 监听器添加和加载完成的通知都是同步过程.
     */
    synchronized public void addListener(AdLoadListener listener) {
        // Once the fetch has ended, the result is delivered straight away instead of queuing a
        // listener that no further notify would reach.
        if (finished) {
            if (succeeded) {
                listener.onSuccess(appContext);
            } else {
                listener.onFallback(appContext);
            }
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public void run() {
        super.run();
        // Starts false so that every path that fails, whether an empty reply, a parse error or any
        // exception, ends in the fallback notify.
        succeeded = false;
        try {
            String response = fetchConfig();
            // fetchConfig returns null on any network error, and TextUtils.isEmpty treats null
            // like an empty string, so no parse is tried.
            if (!TextUtils.isEmpty(response)) {
                succeeded = applyConfig(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		// Set before notifying, so a listener added from now on is told at once instead of being
		// queued and then cleared without a callback.
		finished = true;

        if (succeeded) {
            // This static stamp is what AdLoader compares against its twelve-hour window. A
            // fallback leaves it unchanged, so the next load tries the network again.
            AdLoader.lastLoadTime = System.currentTimeMillis();
			notifySuccess();
        } else {
			notifyFallback();
        }

		// Queued listeners have all been answered by now. Any listener added later is served
		// directly by addListener.
		clearListeners();
    }
    
    private synchronized void clearListeners() {
		listeners.clear();
	}
    
    private synchronized void notifyFallback() {
    	// Listeners run while this lock is held, so a callback that calls back into this fetcher
    	// from another thread would wait until the loop ends.
    	if(listeners.size() > 0 && appContext != null) {
    		for (AdLoadListener adLoadListener : listeners) {
				adLoadListener.onFallback(appContext);
			}
    	}
    }
    
    public synchronized void notifySuccess() {
    	if(listeners.size() > 0 && appContext != null) {
    		for (AdLoadListener adLoadListener : listeners) {
				adLoadListener.onSuccess(appContext);
			}
    	}
    }

    synchronized public void removeListener(AdLoadListener listener) {
        listeners.remove(listener);
        Log.e("REQUEST","listener count is "+listeners.size());
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    /**
     * Posts {"app_id": appId} as the JSON body. Any exception is printed and turns into a null
     * return instead of being thrown.
     */
    private String fetchConfig() {
        String response = null;
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("app_id", appId);

            response = HttpUtils
                    .post("http://adcontrol.example/platform/getAdvControl.do",
                            jsonRequest.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
    }

    private boolean applyConfig(String jsonResponse)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException,
            JSONException {
        boolean success = false;
        JSONObject response = new JSONObject(jsonResponse);
        // A missing status reads as -1, so only an explicit 0 goes on. Any other value returns
        // false and leads to the fallback.
        if (response.optInt("status", -1) == 0) {
            String data = response.getString("advertising");
            // Needs at least seven comma-separated integers. A shorter list or a non-number
            // throws, and run catches that as a failed fetch. For example, "2,5,0,1,0,3,4" gives
            // interstitial 5, popup 2, banner off, share 1, custom native off, exit 3 and full
            // screen 4.
            String[] limits = data.split(",");
            // Field order: popup, interstitial, banner, share, custom native, exit, Facebook full
            // screen; the interstitial is index 1, not 0.
            int interstitialLimit = Integer.parseInt(limits[1]);
            int popupLimit = Integer.parseInt(limits[0]);
            int bannerLimit = Integer.parseInt(limits[2]);
            int shareLimit = Integer.parseInt(limits[3]);
            int customNativeLimit = Integer.parseInt(limits[4]);
            int exitLimit = Integer.parseInt(limits[5]);
            int facebookFullScreenLimit = Integer.parseInt(limits[6]);

            AdConfig interstitialConfig = new AdConfig();
            // A limit of zero or below disables that ad; e.g. "3,0,..." enables popup with limit 3
            // and disables the interstitial.
            interstitialConfig.setEnabled(interstitialLimit > 0);
            interstitialConfig.setLimit(interstitialLimit);

            AdConfig popupConfig = new AdConfig();
            popupConfig.setEnabled(popupLimit > 0);
            popupConfig.setLimit(popupLimit);

            AdConfig bannerConfig = new AdConfig();
            bannerConfig.setEnabled(bannerLimit > 0);
            bannerConfig.setLimit(bannerLimit);

            AdConfig shareConfig = new AdConfig();
            shareConfig.setEnabled(shareLimit > 0);
            shareConfig.setLimit(shareLimit);

            AdConfig customNativeConfig = new AdConfig();
            customNativeConfig.setEnabled(customNativeLimit > 0);
            customNativeConfig.setLimit(customNativeLimit);

            AdConfig facebookFullScreenConfig = new AdConfig();
            facebookFullScreenConfig.setEnabled(facebookFullScreenLimit > 0);
            facebookFullScreenConfig.setLimit(facebookFullScreenLimit);

            // With no context nothing is saved and false is returned, even though parsing worked.
            // The banner limit goes under FACEBOOK_NATIVE_HOME and the share limit under
            // FACEBOOK_NATIVE_SHARE.
            if (appContext != null) {
                AdSize.CUSTOM_POPUP.getPreference().saveConfig(appContext, popupConfig);
                AdSize.INTERSTITIAL.getPreference().saveConfig(appContext, interstitialConfig);
                AdSize.FACEBOOK_NATIVE_HOME.getPreference().saveConfig(appContext, bannerConfig);
                AdSize.FACEBOOK_NATIVE_SHARE.getPreference().saveConfig(appContext, shareConfig);
                AdSize.CUSTOM_NATIVE.getPreference().saveConfig(appContext, customNativeConfig);
                AdSize.FACEBOOK_FULL_SCREEN.getPreference().saveConfig(appContext, facebookFullScreenConfig);
                // 设置退屏广告属性
                ExitAdProperties.setAdProperty(appContext, exitLimit);
                success = true;
            }
        }
        return success;
    }
}
