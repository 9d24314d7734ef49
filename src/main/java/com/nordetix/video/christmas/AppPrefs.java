/*
 * Lazily opens the app's private preferences file and stores a one-time rated flag in it.
 */
package com.nordetix.video.christmas;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static SharedPreferences prefs;

    /**
     * Synchronized so concurrent first calls open the file once; needs
     * VideoMakerApplication.onCreate to have run, since the context comes from there.
     */
    public synchronized static SharedPreferences getPrefs(){
        if (prefs==null){
            prefs=VideoMakerApplication.getAppContext().getSharedPreferences("videomaker_prefs", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static boolean isRated(){
        return getPrefs().getBoolean("is_rated",false);
    }

    public static void markRated(){
        // commit writes synchronously, so the flag is on disk before this returns.
        getPrefs().edit().putBoolean("is_rated", true).commit();
    }
}
