/*
 * Checks AppSelector.selectApp, which the asserts show walking the list from the entry after a
 * given id, wrapping at the end and returning the first app not installed, or null. Also checks
 * AppUtils.getWifiIpAddress against a shadowed Wi-Fi connection.
 */
package com.nordetix.moreapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.nordetix.apps.bean.AndroidApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSelectorTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static AndroidApp app(int id) {
        // Only id, name and package vary; app(2), for example, gets package com.example.app2.
        return new AndroidApp(id, "App " + id, "com.example.app" + id, null, null, null, null, null, 0, 1001);
    }

    @Test
    public void picksNotInstalledAppAfterGivenIdAndWraps() {
        AndroidApp a = app(1), b = app(2), c = app(3);
        PackageInfo installed = new PackageInfo();
        installed.packageName = b.getPackageName();
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = b.getPackageName();
        // Only b is installed.
        shadowOf(context.getPackageManager()).installPackage(installed);
        List<AndroidApp> apps = Arrays.asList(a, b, c);

        // After id 1 comes b, which is installed, so c.
        assertSame(c, AppSelector.selectApp(context, 1, apps, false, null));
        // After the last id the search wraps to a.
        assertSame(a, AppSelector.selectApp(context, 3, apps, false, null));
        // An id not in the list starts from the head, giving a.
        assertSame(a, AppSelector.selectApp(context, 99, apps, false, null));
        // With a passed as the last argument it is passed over, like installed b, leaving c.
        assertSame(c, AppSelector.selectApp(context, -1, apps, false, a));
        // The only app is installed, so null.
        assertNull(AppSelector.selectApp(context, 1, Arrays.asList(b), false, null));
        assertNull(AppSelector.selectApp(context, 1, Collections.<AndroidApp>emptyList(), false, null));
    }

    @Test
    public void wifiAddressReadsInDottedOrder() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // getByName with an address literal parses it without a DNS lookup.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // WifiInfo hands the address over as an int; the result must show the octets in the order
        // they were written.
        assertEquals("192.168.1.20", AppUtils.getWifiIpAddress(context));
    }
}
