package com.google.android.gcm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.nordetix.moreapp.util.AppUtils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the app and device facts sent to the push server.
 */
public final class MetaHelper {

    /** The app's id on the push server, the manifest meta-data "rcad_id"; 0 when missing. */
    public static int getRCAppId(Context context) {
        // A missing package entry gives 0, so callers always get a number.
        try {
            return AppUtils.getRcadId(context);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        return AppUtils.getPackageVersionCode(context, packageName);
    }

    public static String getCountry() {
        // The country of the default locale; this is "" when that locale has no country.
        return Locale.getDefault().getCountry();
    }

    /** The app as the server knows it: its package name. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The subscriber id, or "" when the phone state can't be read. */
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission this throws SecurityException, and without a SIM it
            // can return null; both cases give "".
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi MAC address, or "" when it can't be read. */
    public static String getMACAddress(Context context) {
        try {
            String mac = AppUtils.getMacAddress(context.getApplicationContext());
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
        // Passing false gives the standard-time name, so the value is the same in summer and
        // winter.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /** The zone's id, such as "Asia/Shanghai". */
    public static String getTimeZoneId(Context context) {
        return TimeZone.getDefault().getID();
    }
}
