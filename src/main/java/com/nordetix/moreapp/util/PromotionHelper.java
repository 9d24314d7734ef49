package com.nordetix.moreapp.util;

import android.content.Context;

import com.nordetix.ad.bean.PopupAd;

import java.io.File;

/**
 * Promotes one of the maker's apps in a popup once a video has been made.
 */
public class PromotionHelper {

    /**
     * Loads the popup ad; PopupShowListener displays it once it reports loaded.
     */
    public static void show(Context context, File video) {
        try {
            PopupAd ad = new PopupAd(context);
            ad.addListener(new PopupShowListener(ad));
            ad.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
