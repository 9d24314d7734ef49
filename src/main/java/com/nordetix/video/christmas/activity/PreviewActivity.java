/*
 * Plays back a recorded video and offers delete, share, home and more-apps actions, each reporting
 * a FinishEvents call first. onCreate resolves the file from the intent's EXTRA_STREAM Uri and
 * finishes at once if it is missing; only after that are the views wired. The MediaPlayer is
 * created when the TextureView's surface becomes available, is prepared asynchronously, and is
 * released when the surface is destroyed, so its lifetime follows the surface. One ImageButton
 * toggles between play and pause by swapping its id, and the prepared and completion listeners
 * show and reset that button.
 */
package com.nordetix.video.christmas.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.nordetix.apps.AndroidApplicationsActivity;
import com.nordetix.moreapp.util.PromotionHelper;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.analytics.FinishEvents;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PreviewActivity extends BaseActivity implements TextureView.SurfaceTextureListener, View.OnClickListener {

    private TextureView textureView;

    ImageButton playButton;

    MediaPlayer mediaPlayer;

    private Surface videoSurface;

    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the preview is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_preview);
        // Views are wired only after the file loads, so the surface listener is never registered
        // without a videoFile. A missing file ends the activity instead.
        try {
            loadVideoFile();
            initViews();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
        }
    }

    private void loadVideoFile() throws FileNotFoundException {
        Uri uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // A null Uri and a path with no file behind it both raise FileNotFoundException, so
        // onCreate handles the two cases the same way.
        if (uri == null) {
            throw new FileNotFoundException();
        }
        // Only the path part of the Uri is used, so the Uri has to name a file on local storage
        // for the exists check to pass.
        File file = new File(uri.getPath());
        if (!file.exists()) {
            throw new FileNotFoundException();
        }
        videoFile = file;
        PromotionHelper.show(this, videoFile);
    }

    private void initViews() {
        textureView = findViewById(R.id.video);
        // 4:3 preview width
        textureView.getLayoutParams().width = (int) (AppSetup.screenMinSide * 1.3333F);
        textureView.setSurfaceTextureListener(this);

        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);

        findViewById(R.id.close_button).setOnClickListener(this);
        findViewById(R.id.button_delete).setOnClickListener(this);
        findViewById(R.id.button_home).setOnClickListener(this);
        findViewById(R.id.button_share).setOnClickListener(this);
        findViewById(R.id.button_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because the switch is on the view id, the single play button lands in the play or the
        // pause case depending on which id it currently carries.
        switch (v.getId()) {
            case R.id.close_button:
                exitPreview();
                break;
            case R.id.play:
                resumePlayback();
                break;
            case R.id.pause:
                pausePlayback();
                break;
            case R.id.button_delete:
                deleteVideo();
                break;
            case R.id.button_home:
                openHome();
                break;
            case R.id.button_share:
                shareVideo();
                break;
            case R.id.button_more:
                openMoreApps();
                break;

            default:
                break;
        }
    }

    private void exitPreview() {
        FinishEvents.reportPreviousPage();
        finish();
    }

    private void openMoreApps() {
        FinishEvents.reportMore();
        startActivity(new Intent(this, AndroidApplicationsActivity.class));
    }

    private void shareVideo() {
        FinishEvents.reportShare();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The share target receives a file Uri built from the video's path, with a generic video
        // MIME type.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile));
        startActivity(shareIntent);
    }

    private void openHome() {
        FinishEvents.reportHome();
        Intent intent = new Intent(this, LaunchActivity.class);
        // If a LaunchActivity is already in the task, CLEAR_TOP returns to it and closes the
        // activities above it, including this preview.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Removes the recorded file from storage and closes the preview.
     */
    private void deleteVideo() {
        FinishEvents.reportCancel();
        videoFile.delete();
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Setup failures are only logged. The prepared listener then never runs, so the play
        // button is not made visible.
        try {
            prepareMediaPlayer(surface);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * prepareAsync returns at once. PreviewPreparedListener later seeks to the start and shows the
     * play button, and PreviewCompletionListener rewinds the video when playback ends.
     */
    private void prepareMediaPlayer(SurfaceTexture surface) throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(videoFile.getPath());
        // The Surface wraps the TextureView's texture and is kept in a field so stopPlayback can
        // release it.
        videoSurface = new Surface(surface);
        mediaPlayer.setSurface(videoSurface);
        mediaPlayer.setOnPreparedListener(new PreviewPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PreviewCompletionListener(this));
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Tear-down here pairs with creation in onSurfaceTextureAvailable, so each new surface
        // gets a fresh player.
        stopPlayback();
        return false;
    }

    /**
     * The null checks make repeat calls do nothing. After a release, the button returns to its
     * play state and stays hidden until the next player is prepared.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            resetPlayButton();
            playButton.setVisibility(View.INVISIBLE);
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void pausePlayback() {
        // Pauses only a player that is currently playing; the button then shows play again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resetPlayButton();
        }
    }

    // The single button toggles between play and pause by swapping its id
    final void resetPlayButton() {
        playButton.setImageResource(R.drawable.button_play);
        playButton.setId(R.id.play);
    }

    private void resumePlayback() {
        // The preview event is reported on every press, even when there is no player.
        FinishEvents.reportPreview();
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            showPauseButton();
        }
    }

    private void showPauseButton() {
        playButton.setImageResource(R.drawable.button_pause);
        playButton.setId(R.id.pause);
    }

}
