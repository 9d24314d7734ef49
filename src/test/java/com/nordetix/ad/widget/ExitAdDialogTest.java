/*
 * Exercises the exit-app dialog and the banner layouts under Robolectric. Each test starts with
 * the default CUSTOM_NATIVE config cached and ends with the app store emptied. putApp fills the
 * store with one app, which the dialog's native ad binds once the main looper has run its posted
 * work. Impressions are detected through one log line captured by ShadowLog.
 */
package com.nordetix.ad.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.nordetix.ad.R;
import com.nordetix.ad.bean.AdConfig;
import com.nordetix.ad.bean.AdSize;
import com.nordetix.ad.bean.PromoAdsTest;
import com.nordetix.ad.policy.ExitAdProperties;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.manager.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {

    /**
     * A created, started and resumed activity, so dialogs have a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void defaultExitConfig() throws Exception {
        // Gives the exit placement an enabled default config, so the ad path is open unless a test
        // closes it.
        PromoAdsTest.cacheConfig(activity, AdSize.CUSTOM_NATIVE, AdConfig.createDefault());
    }

    private static boolean impressionLogged() {
        // True once any log under that tag carries the exit impression event.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals("C_Exit: imp_exit_app"));
    }

    @After
    public void tearDown() {
        // Clears the store so the next test does not inherit the app.
        AppManager.getStore(activity).setApps(null);
    }

    private void putApp() {
        // "Snow Cam" is the name the title view is expected to show.
        AndroidApp app = new AndroidApp(7, "Snow Cam", "com.example.snowcam",
                "market://details?id=com.example.snowcam", null, null, "Snow on photos", "Photo", 4, 1001);
        AppManager.getStore(activity).setApps(Collections.singletonList(app));
    }

    @Test
    public void controllerBindsAnAppFromTheStore() {
        putApp();
        ExitAdDialog dialog = new ExitAdDialog(activity, ExitAdDialog.UNFULLSCREEN_THEME);
        // Runs the posted ad load so the dialog can report ready.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdReady());
        // The impression counts when the dialog shows, not when its ad loads.
        assertFalse(impressionLogged());
        dialog.show();
        assertTrue(impressionLogged());
        TextView title = dialog.contentView.findViewById(R.id.facebook_native_ad_title);
        Button button = dialog.contentView.findViewById(R.id.facebook_native_ad_btn);
        assertEquals("Snow Cam", title.getText().toString());
        // For an app entry the button reads the install label.
        assertEquals(activity.getString(R.string.com_nordetix_ad_sdk_exit_install), button.getText().toString());

        final ExitAdDialog[] exited = new ExitAdDialog[1];
        // A one-element array lets the lambda record the dialog it was handed.
        dialog.setExitListener(d -> exited[0] = d);
        dialog.contentView.findViewById(R.id.tv_exit).performClick();
        assertSame(dialog, exited[0]);

        dialog.release();
        // After release the dialog no longer holds a loaded ad.
        assertFalse(dialog.isAdReady());
    }

    @Test
    public void closedPropertyOrNoFillGivesNoAd() {
        putApp();
        // With property 0 the dialog is not ready straight away, without running the looper.
        ExitAdProperties.setAdProperty(activity, 0);
        ExitAdDialog closed = new ExitAdDialog(activity, ExitAdDialog.UNFULLSCREEN_THEME);
        assertFalse(closed.isAdReady());

        // Open again but with no app in the store: the Facebook placement answers no fill.
        ExitAdProperties.setAdProperty(activity, 1);
        AppManager.getStore(activity).setApps(null);
        ExitAdDialog noFill = new ExitAdDialog(activity, ExitAdDialog.UNFULLSCREEN_THEME);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noFill.isAdReady());
        // With no ad, the exit button gets no click listener.
        assertFalse(noFill.contentView.findViewById(R.id.tv_exit).hasOnClickListeners());
    }

    @Test
    public void bannerOnAShortScreenStaysEmptyAndTakesAnAnimDuration() {
        // A 240 by 320 dp screen is the short case here.
        RuntimeEnvironment.setQualifiers("w240dp-h320dp");
        SmartNativeBannerLayout banner = new SmartNativeBannerLayout(activity);
        banner.setAnimDuration(300);
        banner.setType(SmartNativeBannerLayout.TYPE.ALL);
        // The layout collapses to zero height and adds no ad view.
        assertEquals(0, banner.getLayoutParams().height);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void failedFacebookBannerFallsBackToAdMob() {
        SmartBannerLayout banner = new SmartBannerLayout(activity, SmartNativeBannerLayout.TYPE.ALL);
        // Facebook's AdView is tried first.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        // After the looper runs, the failed Facebook view is replaced by an AdMob AdView rather
        // than added beside it.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
