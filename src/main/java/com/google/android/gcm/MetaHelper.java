package com.google.android.gcm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the app and device facts sent to the push server.
 */
public final class MetaHelper {

    private static final String META_RCAD_ID = "rcad_id";

    /** The app's id on the push server, the manifest meta-data "rcad_id"; 0 when missing. */
    public static int getRCAppId(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return ai.metaData == null ? 0 : ai.metaData.getInt(META_RCAD_ID);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /** The app as the server knows it: its package name. */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    /** The subscriber id, or "" when the phone state can't be read. */
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi MAC address, or "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String getMACAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wm.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    /** The zone's offset name, such as "GMT+08:00". */
    public static String getTimeZone(Context context) {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /** The zone's id, such as "Asia/Shanghai". */
    public static String getTimeZoneId(Context context) {
        return TimeZone.getDefault().getID();
    }
}
