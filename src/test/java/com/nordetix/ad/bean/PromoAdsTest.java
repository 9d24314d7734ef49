package com.nordetix.ad.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetix.ad.R;
import com.nordetix.ad.listener.AdBeanListener;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoAdsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void emptyStore() {
        AppManager.getStore(context).setApps(null);
    }

    private void putTwoApps() {
        AppManager.getStore(context).setApps(Arrays.asList(
                new AndroidApp(1, "Snow Cam", "com.example.snow", "http://example.com/snow", null, null, "Snowy photos", "photo", 4, 1001),
                new AndroidApp(2, "Gift List", "com.example.gift", "http://example.com/gift", null, null, "Plan gifts", "tools", 3, 1001)));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void openPreview() throws Exception {
        File video = File.createTempFile("video", ".mp4", context.getCacheDir());
        Intent intent = new Intent(context, PreviewActivity.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(video));
        Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    @Test
    public void previewPopupShowsStoredAppOpensItsUrlAndCountsTheClick() throws Exception {
        putTwoApps();
        openPreview();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Snow Cam", text(dialog, R.id.tv_app_name));
        assertEquals("Snowy photos", text(dialog, R.id.tv_app_desc));

        dialog.findViewById(R.id.view_click).performClick();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("http://example.com/snow", opened.getDataString());
        idleUntil(() -> AdSettings.getPreferences(context).getInt("clicks_3_1", 0) == 1);

        dialog.findViewById(R.id.ib_close).performClick();
        assertFalse(dialog.isShowing());
        // The next popup promotes the app after the one shown.
        openPreview();
        idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Gift List", text(ShadowDialog.getLatestDialog(), R.id.tv_app_name));
    }

    @Test
    public void popupWithEmptyStoreReportsFailure() throws Exception {
        PopupAd ad = new PopupAd(context);
        Recorder recorder = new Recorder();
        ad.addListener(recorder);
        ad.load();
        idleUntil(() -> !recorder.events.isEmpty());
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
        LinearLayout slot = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(R.id.facebook_native_ad_title);
        slot.addView(title);
        recorder.bean.bind(slot);
        assertEquals("Snow Cam", title.getText().toString());

        title.performClick();
        assertEquals("http://example.com/snow", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(Arrays.asList("clicked"), recorder.events);
        recorder.bean.bind(slot);
        assertEquals("Gift List", title.getText().toString());
    }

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
        public void onAdOpened() {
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
