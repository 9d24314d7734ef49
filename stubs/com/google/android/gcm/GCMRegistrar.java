// Stand-in for the GCM client library: keeps the registration state in SharedPreferences; no push service here issues an id.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class GCMRegistrar {
    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_ON_SERVER = "onServer";

    private GCMRegistrar() {
    }

    public static void checkDevice(Context context) {
    }

    public static void checkManifest(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return prefs(context).getString(PROPERTY_REG_ID, "");
    }

    /**
     * Here register only logs, unlike GCMRegistrar, which sends a registration request to the GCM
     * service.
     */
    public static void register(Context context, String... senderIds) {
        Log.i("GCMRegistrar", "No push service here: no registration id is issued");
    }

    public static boolean isRegisteredOnServer(Context context) {
        return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        prefs(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).apply();
    }

    public static void onDestroy(Context context) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
