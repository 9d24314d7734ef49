package com.nordetix.moreapp.util;

import android.content.Context;
import android.os.Looper;

import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.loader.AdLoader;

import java.io.File;

/**
 * Promotes one of the maker's apps in a popup once a video has been made.
 */
public class PromotionHelper {

    /**
     * Gets the CUSTOM_POPUP config; PopupConfigHandler loads the popup when the config allows it,
     * and PopupShowListener shows it once it reports loaded.
     */
    public static void show(Context context, File video) {
        try {
            // The main looper makes the popup load and show on the main thread; failures to start
            // are printed, and the caller gets no result.
            new AdLoader(new PopupConfigHandler(context, Looper.getMainLooper()), AdSize.CUSTOM_POPUP).load(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
