/*
 * Robolectric tests that drive PreviewActivity through its start intent and its buttons. The
 * playback and button tests first create a real empty file in the application cache and pass its
 * file URI as EXTRA_STREAM. The activity is built with setup, which runs the lifecycle up to
 * resumed. The click helper performs a click and then drains the main looper, so work posted by
 * the click has run before the assertions read player state, button ids or the next started
 * intent. Playback runs on a ShadowMediaPlayer whose media info is registered for the file path
 * before the activity opens.
 */
package com.nordetix.video.christmas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.nordetix.apps.AndroidApplicationsActivity;
import com.nordetix.video.christmas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * createNewFile returns false when the file already exists, so the assertion lets this helper
     * succeed only once per test.
     */
    private File recorded() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * A null uri leaves EXTRA_STREAM unset, which is how the missing-extra case is built. Because
     * setup runs start-up to the resumed state, a finish called during start-up shows through
     * isFinishing.
     */
    private PreviewActivity open(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private void click(PreviewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted, so the checks that follow see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preparesPlaybackAndPlayPauseToggle() throws Exception {
        File file = recorded();
        // MediaInfo(1000, 0) gives the shadow a 1000 ms duration and no preparation delay for this
        // data source, which must be the same path the activity will open.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreviewActivity activity = open(Uri.fromFile(file));
        assertFalse(activity.isFinishing());
        // The test calls the surface callback itself with a 640x480 size, then idles the looper so
        // the zero-delay preparation completes before the play button's visibility is read.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());

        // The same ImageButton swaps its id between R.id.play and R.id.pause, so each click must
        // use the id it carries at that moment. Its icon is checked through the resource id the
        // drawable was created from.
        click(activity, R.id.play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.id.pause, activity.playButton.getId());
        assertEquals(R.drawable.button_pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());

        click(activity, R.id.pause);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.id.play, activity.playButton.getId());
        assertEquals(R.drawable.button_play, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void finishesWithoutAFile() {
        // Both a missing extra and a URI to a file that does not exist must make the activity
        // finish during setup.
        assertTrue(open(null).isFinishing());
        assertTrue(open(Uri.fromFile(new File("/no/such/video.mp4"))).isFinishing());
    }

    @Test
    public void shareHomeMoreAndDelete() throws Exception {
        File file = recorded();
        PreviewActivity activity = open(Uri.fromFile(file));

        click(activity, R.id.button_share);
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // before the next click.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        click(activity, R.id.button_home);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), home.getComponent().getClassName());
        // The flag is tested by masking because other flags may be set alongside it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        click(activity, R.id.button_more);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertNotNull(more);
        assertEquals(AndroidApplicationsActivity.class.getName(), more.getComponent().getClassName());

        // Asserting not-finishing first ties the later finish to the delete click rather than to
        // the earlier buttons.
        assertFalse(activity.isFinishing());
        click(activity, R.id.button_delete);
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());
    }
}
