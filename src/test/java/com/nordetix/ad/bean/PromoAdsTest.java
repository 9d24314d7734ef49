/*
 * Robolectric tests of the app-promotion ads, fed from the AppManager store. The preview screen's
 * popup shows a stored app, opens its URL on click and counts the click, and the next popup
 * promotes the next app. A disabled config blocks both the popup and the exit ad, and a fourth
 * popup in a day is refused. An empty store makes the popup fail with 0. A bound native promo
 * shows an app, moves to the next one after a click and opens nothing for an installed app that
 * has no screen to launch.
 */
package com.nordetix.ad.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetix.ad.R;
import com.nordetix.ad.listener.AdBeanListener;
import com.nordetix.ad.loader.AdLoader;
import com.nordetix.ad.widget.ExitAdDialog;
import com.nordetix.apps.AdSettings;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.apps.manager.AppManager;
import com.nordetix.video.christmas.activity.PreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoAdsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void emptyStore() {
        // The store is emptied after each test, so apps put in by one test never reach the next
        // one.
        AppManager.getStore(context).setApps(null);
    }

    private void putTwoApps() {
        // The list order matters: Snow Cam is promoted first, then Gift List.
        AppManager.getStore(context).setApps(Arrays.asList(
                new AndroidApp(1, "Snow Cam", "com.example.snow", "http://example.com/snow", null, null, "Snowy photos", "photo", 4, 1001),
                new AndroidApp(2, "Gift List", "com.example.gift", "http://example.com/gift", null, null, "Plan gifts", "tools", 3, 1001)));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart (about two seconds), and idles the main looper each
        // time so that work posted back from other threads is delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check fails the test if the condition never came true.
        assertTrue(done.getAsBoolean());
    }

    /** Stores the kind's config and marks the cache fresh, so loads take it without a fetch. */
    public static void cacheConfig(Context context, AdSize size, AdConfig config) throws Exception {
        // Saves the config through the preference of the given ad kind.
        size.getPreference().saveConfig(context, config);
        // lastLoadTime is static on AdLoader, so it is set with a null target; "now" makes the
        // cached config count as fresh.
        Field time = AdLoader.class.getDeclaredField("lastLoadTime");
        time.setAccessible(true);
        time.setLong(null, System.currentTimeMillis());
    }

    private static void idleAfterLoads() throws InterruptedException {
        // A fixed wait followed by one idle, for checks that expect nothing to happen and so have
        // no condition to wait on.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void openPreview() throws Exception {
        // A temporary file in the cache directory is passed as the stream that PreviewActivity
        // opens.
        File video = File.createTempFile("video", ".mp4", context.getCacheDir());
        Intent intent = new Intent(context, PreviewActivity.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(video));
        Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    @Test
    public void previewPopupShowsStoredAppOpensItsUrlAndCountsTheClick() throws Exception {
        putTwoApps();
        openPreview();
        // The popup comes from an asynchronous load, so the test waits until it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Snow Cam", text(dialog, R.id.tv_app_name));
        assertEquals("Snowy photos", text(dialog, R.id.tv_app_desc));

        dialog.findViewById(R.id.view_click).performClick();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("http://example.com/snow", opened.getDataString());
        // The click count is polled because it may be written some time after the click.
        idleUntil(() -> AdSettings.getPreferences(context).getInt("clicks_3_1", 0) == 1);

        dialog.findViewById(R.id.ib_close).performClick();
        assertFalse(dialog.isShowing());
        // The next popup promotes the app after the one shown.
        openPreview();
        // Waits for a new dialog, not the closed one, to be showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Gift List", text(ShadowDialog.getLatestDialog(), R.id.tv_app_name));
    }

    @Test
    public void disabledConfigKeepsPopupAndExitAdFromShowing() throws Exception {
        putTwoApps();
        // A new config is disabled with a limit of 0.
        cacheConfig(context, AdSize.CUSTOM_POPUP, new AdConfig());
        cacheConfig(context, AdSize.CUSTOM_NATIVE, new AdConfig());
        openPreview();
        // An exit dialog on a fresh activity; with the disabled native config, it must not have an
        // ad ready.
        ExitAdDialog exit = new ExitAdDialog(Robolectric.buildActivity(Activity.class).setup().get(), ExitAdDialog.UNFULLSCREEN_THEME);
        idleAfterLoads();
        // No popup was created at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(exit.isAdReady());
    }

    @Test
    public void fourthPopupOfADayIsRefused() throws Exception {
        putTwoApps();
        cacheConfig(context, AdSize.CUSTOM_POPUP, AdConfig.createDefault());
        for (int i = 0; i < 3; i++) {
            // The previous dialog is kept, so each wait needs a new popup rather than the one
            // before.
            Dialog before = ShadowDialog.getLatestDialog();
            openPreview();
            idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        Dialog third = ShadowDialog.getLatestDialog();
        openPreview();
        idleAfterLoads();
        // The latest dialog is still the third one, so the fourth open showed nothing.
        assertSame(third, ShadowDialog.getLatestDialog());
        // The day's shown count stops at three.
        assertEquals(3, AdSize.CUSTOM_POPUP.getPreference().getShownToday(context));
    }

    @Test
    public void popupWithEmptyStoreReportsFailure() throws Exception {
        // No apps are stored here, because the @After method emptied the store.
        PopupAd ad = new PopupAd(context);
        Recorder recorder = new Recorder();
        ad.addListener(recorder);
        ad.load();
        idleUntil(() -> !recorder.events.isEmpty());
        // A single failure with reason 0, and no other event.
        assertEquals(Arrays.asList("failed 0"), recorder.events);
    }

    @Test
    public void promoAdBindsAppAndRotatesAfterClick() throws Exception {
        putTwoApps();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPromoAd ad = new AppPromoAd(activity, AdSize.CUSTOM_NATIVE);
        Recorder recorder = new Recorder();
        ad.addListener(recorder);
        ad.load();
        // A slot holding a view with the native title id, which is the view that bind fills with
        // the app name.
        LinearLayout slot = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.facebook_native_ad_title);
        slot.addView(title);
        // The bean is used straight after load with no wait, because onBeanLoaded has already set
        // it.
        recorder.bean.bind(slot);
        assertEquals("Snow Cam", title.getText().toString());

        title.performClick();
        assertEquals("http://example.com/snow", shadowOf(activity).getNextStartedActivity().getDataString());
        // Only the click was reported; the load raised no onAdLoaded event.
        assertEquals(Arrays.asList("clicked"), recorder.events);
        // Binding again after the click shows the next app.
        recorder.bean.bind(slot);
        assertEquals("Gift List", title.getText().toString());

        // Installed since, with no screen to launch: the click opens nothing.
        PackageInfo gift = new PackageInfo();
        gift.packageName = "com.example.gift";
        gift.applicationInfo = new ApplicationInfo();
        gift.applicationInfo.packageName = gift.packageName;
        // The package is installed with no launchable activity.
        shadowOf(activity.getPackageManager()).installPackage(gift);
        title.performClick();
        // No activity starts, so the click opened neither the URL nor the app.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Keeps the last bean it was given and logs every callback in order, using the same labels as
     * InterstitialAdTest.
     */
    private static class Recorder implements AdBeanListener {
        final List<String> events = new ArrayList<>();
        AdViewBinder bean;

        @Override
        public void onBeanLoaded(AdViewBinder viewBinder) {
            bean = viewBinder;
        }

        @Override
        public void onAdFailed(int errorReason) {
            events.add("failed " + errorReason);
        }

        @Override
        public void onAdLoaded() {
            events.add("opened");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    }
}
