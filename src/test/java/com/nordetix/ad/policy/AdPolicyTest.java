/*
 * Checks how each AdSize maps to its PreferenceAdPolicy and how those policies count shows and
 * store configs in the SharedPreferences of Robolectric's application context. The counting
 * policies keep a show count in a 24-hour window; the native policies never count, and the
 * always-show policy overrides any saved config.
 */
package com.nordetix.ad.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPolicyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachSizeHasItsOwnSharedPolicy() throws Exception {
        // Listed in AdSize declaration order, which is the order values() returns.
        Class<?>[] expected = {DefaultAdPolicy.class, CustomAdPolicy.class, FbnaHomeAdPolicy.class,
                FbnaShareAdPolicy.class, CustomNativeAdPolicy.class, FacebookFullScreenAdPolicy.class,
                AlwaysShowAdPolicy.class};
        AdSize[] sizes = AdSize.values();
        assertEquals(expected.length, sizes.length);
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(sizes[i].name(), expected[i], sizes[i].getPreference().getClass());
            // Each call returns the same instance, so counts and configs are shared by every
            // caller of a size.
            assertSame(sizes[i].getPreference(), sizes[i].getPreference());
        }
        assertFalse(AdSize.INTERSTITIAL.isNativeAd());
        assertTrue(AdSize.NO_CONTROLL_CUSTOM_NATIVE.isNativeAd());
    }

    @Test
    public void countingPoliciesCountWithinTwentyFourHours() throws Exception {
        // Preference file names of the three counting policies, paired by index with sizes; the
        // test writes into them directly to age the window.
        String[] files = {"ad_preference", "custom_ad_preference", "facebook_full_screen"};
        AdSize[] sizes = {AdSize.INTERSTITIAL, AdSize.CUSTOM_POPUP, AdSize.FACEBOOK_FULL_SCREEN};
        for (int i = 0; i < sizes.length; i++) {
            PreferenceAdPolicy policy = sizes[i].getPreference();
            assertEquals(0, policy.getShownToday(context));
            policy.recordShown(context);
            policy.recordShown(context);
            assertEquals(2, policy.getShownToday(context));

            // The window started more than a day ago: the count reads 0 and the next show opens a
            // new window.
            long dayAndSecondAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L - 1000;
            // commit writes synchronously, so the next read sees the aged time.
            PreferenceAdPolicy.getPreferences(context, files[i]).edit().putLong("last_shown_time", dayAndSecondAgo).commit();
            assertEquals(0, policy.getShownToday(context));
            policy.recordShown(context);
            assertEquals(1, policy.getShownToday(context));

            // Nothing has been saved for this policy yet, so there is no config.
            assertNull(policy.loadConfig(context));
            AdConfig config = new AdConfig();
            config.setLimit(4);
            policy.saveConfig(context, config);
            // The saved config had only its limit set and reads back disabled.
            assertFalse(policy.loadConfig(context).isEnabled());
            assertEquals(4, policy.loadConfig(context).getLimit());
        }
    }

    @Test
    public void nativePoliciesNeverCountAndAlwaysShowIgnoresConfig() throws Exception {
        for (AdSize size : new AdSize[]{AdSize.FACEBOOK_NATIVE_HOME, AdSize.FACEBOOK_NATIVE_SHARE,
                AdSize.CUSTOM_NATIVE, AdSize.NO_CONTROLL_CUSTOM_NATIVE}) {
            PreferenceAdPolicy policy = size.getPreference();
            // recordShown is accepted but leaves the count at 0.
            policy.recordShown(context);
            assertEquals(size.name(), 0, policy.getShownToday(context));
        }
        PreferenceAdPolicy always = AdSize.NO_CONTROLL_CUSTOM_NATIVE.getPreference();
        AdConfig off = new AdConfig();
        // A new AdConfig, saved without any setter called.
        always.saveConfig(context, off);
        // The always-show policy answers enabled with limit 100 whatever was saved.
        assertTrue(always.loadConfig(context).isEnabled());
        assertEquals(100, always.loadConfig(context).getLimit());
    }
}
