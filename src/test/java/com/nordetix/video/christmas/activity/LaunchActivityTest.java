/*
 * Drives LaunchActivity under Robolectric. Its start-up copies bundled assets off the main thread
 * and then sets ready, and its buttons start the camera screen or send rate, feedback and share
 * intents. launch waits for ready; click presses a button, runs the main looper and returns the
 * intent the activity started, or null.
 */
package com.nordetix.video.christmas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.nordetix.video.christmas.AppPrefs;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** Starts the home screen and waits for the asset copy thread to report ready. */
    private LaunchActivity launch() throws InterruptedException {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Polls up to 200 times at 50 ms, 10 seconds in all, since the copy runs off the main
        // thread.
        for (int i = 0; i < 200 && !activity.ready; i++) {
            Thread.sleep(50);
        }
        assertTrue(activity.ready);
        return activity;
    }

    private Intent click(LaunchActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the next started intent, so each click sees only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startUpCopiesAssetsAndStartOpensCamera() throws Exception {
        LaunchActivity activity = launch();
        String[] assets = activity.getAssets().list("resources");
        assertTrue(assets.length > 0);
        for (String name : assets) {
            // Each asset under resources must exist as a plain file of the same name in the
            // resource folder.
            assertTrue(name, new File(AppSetup.resourceDir, name).isFile());
        }
        Intent intent = click(activity, R.id.button_start);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void rateFeedbackAndShareSendTheirIntents() throws Exception {
        LaunchActivity activity = launch();
        Intent rate = click(activity, R.id.button_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        // Pressing rate also records that the user has rated.
        assertTrue(AppPrefs.isRated());

        Intent mail = click(activity, R.id.button_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // getSchemeSpecificPart drops the scheme and leaves the address.
        assertEquals(activity.getString(R.string.official_mail), mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(activity.getString(R.string.feedback_with_colon)));

        Intent share = click(activity, R.id.button_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name)));

        // No app takes the mail intent: the warning is shown instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The intent is not started, so click returns null.
        assertNull(click(activity, R.id.button_feedback));
        assertEquals(activity.getString(R.string.warning_no_email_app_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithNoExitAdFinishes() throws Exception {
        LaunchActivity activity = launch();
        assertFalse(activity.isFinishing());
        // No exit ad is ready here, so back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
