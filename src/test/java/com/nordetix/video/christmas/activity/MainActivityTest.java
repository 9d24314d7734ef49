/*
 * Drives MainActivity's camera screen under Robolectric with two shadow cameras: back as id 0 and
 * front as id 1. Each test builds the activity, waits until a FilterGLSurfaceView appears in
 * cameraLayout, and tears the activity down afterwards. The tests cover opening and switching the
 * preview, applying a bundled effect, downloading a missing effect zip from a loopback server
 * reached through an HTTP proxy setting, and recording a video. waitFor polls a condition while
 * running the main looper, so work posted from other threads reaches the UI before each check.
 */
package com.nordetix.video.christmas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.nordetix.filter.opengl.OpenGLFilter;
import com.nordetix.filter.opengl.filter.FilterGroup;
import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.widget.FilterGLSurfaceView;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.download.DownloadListener;
import com.nordetix.video.christmas.download.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keys for querying DownloadManager; they must match the URLs the activity requests for
     * effects 5 and 8.
     */
    private static final String URL5 = "http://assets.example/videoeffect/video_effect5.zip";
    private static final String URL8 = "http://assets.example/videoeffect/video_effect8.zip";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openScreen() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // setup runs the activity through create to resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The surface appears asynchronously, so tests start only once it is present.
        waitFor(() -> surface() != null);
    }

    @After
    public void closeScreen() {
        // Ends the screen so no activity holds a camera into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void opensCameraPreview() {
        Camera camera = surface().getPreviewSource().getCamera();
        // The shadow reports whether the camera in use is previewing.
        assertTrue(shadowOf(camera).isPreviewing());
        assertTrue(activity.findViewById(R.id.record_btn).isEnabled());
    }

    @Test
    public void noCameraShowsTheErrorInsteadOfCrashing() {
        // With no cameras registered, the second activity built below cannot open one.
        ShadowCamera.clearCameraInfo();
        ActivityController<MainActivity> none = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Only a toast reports the failure; the first activity is used just to look up the string.
        assertEquals(activity.getString(R.string.camera_failed), ShadowToast.getTextOfLatestToast());
        // The record button stays enabled even with no camera.
        assertTrue(none.get().findViewById(R.id.record_btn).isEnabled());
        none.pause().stop().destroy();
    }

    @Test
    public void failedSwitchReopensTheCameraInUse() throws Exception {
        // The front camera offers no 4:3 preview size, so it can't be configured.
        Camera unusable = Camera.open(1);
        unusable.getParameters().set("preview-size-values", "1280x720");
        unusable.release();
        Camera back = surface().getPreviewSource().getCamera();
        activity.findViewById(R.id.switch_camera_btn).performClick();
        // Waits until the switch has settled on a new camera object.
        waitFor(() -> surface().getPreviewSource().getCamera() != back);
        assertEquals(activity.getString(R.string.camera_failed), ShadowToast.getTextOfLatestToast());
        // The last camera opened is 0, so the screen went back to the back camera.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(surface().getPreviewSource().getCamera()).isPreviewing());
    }

    @Test
    public void bundledEffectIsSetOnCameraAfterStartUpAndSelectedAlone() throws Exception {
        // Start-up copies the bundled effects 1 and 6 (rows 5 and 6) into place.
        for (String name : new String[]{"z1", "effect1.mp4", "z6", "effect6.mp4"}) {
            // With these deleted, the checks below see files that initialize put back.
            new File(AppSetup.resourceDir, name).delete();
        }
        CountDownLatch started = new CountDownLatch(1);
        // The callback runs when initialize is done, and the latch lets this thread wait for it.
        AppSetup.initialize(activity, started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        row(5).performClick();
        OpenGLFilter first = surface().getFilter();
        // The effect renders as a FilterGroup whose first filter carries the lookup texture.
        List<GLFilter> chain = ((FilterGroup) first.getRenderFilter(activity)).getFilters();
        Bitmap lookup = ((ShaderFilter) chain.get(0)).getTextures().get("inputImageTexture2");
        // The lookup bitmap decodes 8 pixels wide.
        assertEquals(8, lookup.getWidth());
        row(6).performClick();
        // Selecting another row builds a new filter and moves the selection.
        assertNotSame(first, surface().getFilter());
        assertFalse(row(5).isSelected());
        assertTrue(row(6).isSelected());
    }

    @Test
    public void missingEffectIsDownloadedUnzippedAndApplied() throws Exception {
        File lookup = new File(AppSetup.resourceDir, "z5");
        File blend = new File(AppSetup.resourceDir, "effect5.mp4");
        lookup.delete();
        blend.delete();
        // The archive also holds a folder with a file in it.
        byte[] zip = zip("z5", "effect5.mp4", "notes/", "notes/credits.txt");
        CountDownLatch rest = new CountDownLatch(1);
        // Port 0 picks a free port, which is read back below for the proxy setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/videoeffect/video_effect5.zip", exchange -> {
            // Declares the full length but sends only half, then blocks on rest until the test
            // releases the second half; this holds the download midway so its progress can be
            // checked.
            exchange.sendResponseHeaders(200, zip.length);
            OutputStream body = exchange.getResponseBody();
            body.write(zip, 0, zip.length / 2);
            body.flush();
            try {
                rest.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            body.write(zip, zip.length / 2, zip.length - zip.length / 2);
            body.close();
        });
        server.createContext("/videoeffect/video_effect8.zip", exchange -> {
            // -1 means no body, so the 404 alone fails effect 8.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The effect URLs are fixed in the code; a proxy setting routes them to the loopback server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Java's URL connections honour these properties; they are cleared in finally so later
        // tests connect directly.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            // Effect 8 (row 1) fails: a message and nothing applied.
            confirmDownload(1);
            // The task is gone once the failure has been handled.
            waitFor(() -> !DownloadManager.hasTask(URL8));
            assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
            // Nothing was applied, so the filter is still null.
            assertNull(surface().getFilter());

            // Effect 5 (row 0): its row shows progress while half the body has come.
            confirmDownload(0);
            View progress = row(0).findViewById(R.id.download_progress);
            // The task must exist and hold some bytes, meaning the first half has arrived.
            waitFor(() -> DownloadManager.hasTask(URL5) && DownloadManager.getTask(URL5).downloaded > 0);
            assertEquals(View.VISIBLE, progress.getVisibility());

            // Listeners that unregister themselves when told of the success.
            List<String> told = new ArrayList<>();
            DownloadManager.addListener(new LeavingListener(told));
            DownloadManager.addListener(new LeavingListener(told));
            // Lets the handler send the second half of the body.
            rest.countDown();
            waitFor(() -> !DownloadManager.hasTask(URL5));
            // Both listeners were told even though each unregisters inside the callback, so
            // removal during notification skips neither.
            assertEquals(Arrays.asList(URL5, URL5), told);
            assertTrue(lookup.exists() && blend.exists());
            // The folder entry and the file inside it are unpacked under the resource folder as
            // well.
            assertTrue(new File(AppSetup.resourceDir, "notes/credits.txt").isFile());
            assertNotNull(surface().getFilter());
            assertTrue(row(0).isSelected());
            // Progress hides once the download completes.
            assertEquals(View.GONE, progress.getVisibility());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            // Releases the handler if a check failed before the countDown above, so its thread is
            // not left waiting.
            rest.countDown();
            server.stop(0);
        }
    }

    @Test
    public void recordingOpensPreviewWithVideoInOutputFolder() {
        View record = activity.findViewById(R.id.record_btn);
        record.performClick();
        // Runs the posted work that starts recording.
        idle();
        assertTrue(activity.recording);
        assertEquals(activity.getString(R.string.start_record_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.recordTimeView.getVisibility());

        record.performClick();
        idle();
        assertFalse(activity.recording);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The video is handed over as a file Uri in EXTRA_STREAM.
        File video = new File(((Uri) next.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(video.exists());
        // The saved video lives directly in the output folder.
        assertEquals(AppSetup.outputDir, video.getParentFile());
    }

    private void confirmDownload(int position) {
        row(position).performClick();
        // A row with a missing effect asks before downloading, and the positive button confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private View row(int position) {
        // findViewHolderForPosition returns null for a row that is not laid out, which would throw
        // here.
        return activity.effectListView.findViewHolderForPosition(position).itemView;
    }

    private FilterGLSurfaceView surface() {
        // The surface is added to cameraLayout at run time, so it is found by type; the method
        // returns null until it is there.
        for (int i = 0; i < activity.cameraLayout.getChildCount(); i++) {
            if (activity.cameraLayout.getChildAt(i) instanceof FilterGLSurfaceView) {
                return (FilterGLSurfaceView) activity.cameraLayout.getChildAt(i);
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 250 tries 20 ms apart, about 5 seconds, idling the main looper each time so posted
        // callbacks run.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        // One more check, so a condition met on the last try still passes and a timeout fails with
        // this message.
        assertTrue("condition not reached", condition.call());
    }

    /**
     * Records each success and unregisters itself from inside onSuccess, to check that
     * DownloadManager copes with removal during notification.
     */
    private static class LeavingListener implements DownloadListener {
        private final List<String> told;

        LeavingListener(List<String> told) {
            this.told = told;
        }

        @Override
        public void onSuccess(String url, String filePath) {
            told.add(url);
            DownloadManager.removeListener(this);
        }

        @Override
        public void onProgress(String url, int total, int downloaded) {
        }

        @Override
        public void onFailed(String url) {
        }

        @Override
        public void onCancelled(String url) {
        }
    }

    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (String name : names) {
            zip.putNextEntry(new ZipEntry(name));
            // Entries ending in "/" are folders with no data; every other entry gets 4096 zero
            // bytes.
            zip.write(new byte[name.endsWith("/") ? 0 : 4096]);
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }
}
