// Stand-in for the ad SDK's string helper: true for a null or blank string.
package com.facebook.ads.internal.util;

public class z {
    public static boolean a(String s) {
        return s == null || s.trim().length() == 0;
    }
}
