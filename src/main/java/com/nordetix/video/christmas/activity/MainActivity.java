/*
 * Camera screen driven by CameraLayout and DownloadManager callbacks. Taps set busy and disable
 * the record button. Callbacks, which may come from other threads, post TrackedTasks to the
 * UI-thread handler, which keeps them in pendingTasks so onDestroy can remove any that have not
 * run. A finished recording is copied into a new video file and passed to PreviewActivity. An
 * effect with missing files is downloaded after a confirm dialog, then unzipped into
 * AppSetup.resourceDir, applied and selected.
 */
package com.nordetix.video.christmas.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.nordetix.filter.opengl.record.OnRecordStateChangedListener;
import com.nordetix.video.christmas.AppPrefs;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.adapter.ItemClickInterceptor;
import com.nordetix.video.christmas.adapter.SelectableAdapter;
import com.nordetix.video.christmas.analytics.CameraEvents;
import com.nordetix.video.christmas.camera.CameraErrorListener;
import com.nordetix.video.christmas.camera.EffectList;
import com.nordetix.video.christmas.camera.FilterEffect;
import com.nordetix.video.christmas.download.DownloadListener;
import com.nordetix.video.christmas.download.DownloadManager;
import com.nordetix.video.christmas.download.FileUtils;
import com.nordetix.video.christmas.download.ToastUtils;
import com.nordetix.video.christmas.download.VideoFiles;
import com.nordetix.video.christmas.download.ZipUtils;
import com.nordetix.video.christmas.views.CameraChoiceDialog;
import com.nordetix.video.christmas.views.CameraLayout;
import com.nordetix.video.christmas.views.CircleProgressView;
import com.nordetix.video.christmas.views.OnCameraChangedListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera screen: previews the camera through the chosen effect, downloads effects whose files are
 * missing, and records a video that is handed to the preview screen.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, OnCameraChangedListener,
        CameraErrorListener, OnRecordStateChangedListener, DownloadListener, ItemClickInterceptor {

    /**
     * The time range the recording timer shows, in milliseconds; past it the time stays at its end.
     */
    static final long TIMER_RANGE = 10 * 60 * 1000;

    /**
     * Set while a camera switch or the start or stop of a recording is under way.
     */
    boolean busy;
    /**
     * Decides whether a record tap stops or starts and whether onPause must end a recording;
     * resetView clears it.
     */
    boolean recording;
    /**
     * Tasks posted to the UI thread; the listeners post from other threads.
     */
    final List<TrackedTask> pendingTasks = new CopyOnWriteArrayList<TrackedTask>();
    TextView recordTimeView;

    CameraLayout cameraLayout;
    RecyclerView effectListView;
    private EffectListAdapter adapter;
    private List<FilterEffect> effects;
    private Button recordButton;
    private View torchButton;
    private View progressView;
    /**
     * Created with the activity on the main thread, so the tasks posted through it run on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Null whenever no recording time is being shown; stopTimer cancels it and clears it.
     */
    private ValueAnimator timer;
    /**
     * The camera type CameraLayout reports: 2 for the back camera, 1 for the front one.
     */
    private int cameraType = 2;
    private boolean torchOn;
    /**
     * Whether leaving the screen first offers the choice dialog.
     */
    private boolean cameraChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cameraLayout = findViewById(R.id.camera_layout);
        cameraLayout.setOnCameraChangedListener(this);
        cameraLayout.setOnCameraOperationFailedListener(this);
        cameraLayout.setOnRecordStateChangeListener(this);
        recordTimeView = findViewById(R.id.record_time);
        progressView = findViewById(R.id.progress);
        recordButton = findViewById(R.id.record_btn);
        recordButton.setOnClickListener(this);
        findViewById(R.id.switch_camera_btn).setOnClickListener(this);
        torchButton = findViewById(R.id.torch_btn);
        torchButton.setOnClickListener(this);

        // The same list backs the adapter, so an index into it is also the adapter position that
        // onSuccess selects.
        effects = EffectList.getEffects(this);
        effectListView = findViewById(R.id.effect_list);
        effectListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new EffectListAdapter(effectListView, effects);
        adapter.setClickInterceptor(this);
        effectListView.setAdapter(adapter);
        DownloadManager.addListener(this);
        // The choice dialog on back is offered only while the app has not been rated.
        updateCameraChoice(!AppPrefs.isRated());
    }

    @Override
    protected void onResume() {
        super.onResume();
        CameraEvents.reportStart();
        // Reopens the camera last reported by onCameraSwitched, starting with the back camera (2).
        cameraLayout.setCameraId(cameraType);
        cameraLayout.resume();
    }

    @Override
    protected void onPause() {
        CameraEvents.reportPause();
        // The recording ends with the camera; its file still goes to the preview screen.
        if (recording) {
            cameraLayout.stopRecording();
        }
        cameraLayout.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        DownloadManager.removeListener(this);
        // Removing the queued callbacks before clearing the list keeps tasks that have not run
        // from touching views after destroy.
        for (TrackedTask task : pendingTasks) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
        // Cancels the animator so it stops updating the time text.
        stopTimer();
        cameraLayout.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (cameraChoice) {
            // Offered once per visit, so a second back press leaves.
            updateCameraChoice(false);
            CameraChoiceDialog dialog = new CameraChoiceDialog(this);
            dialog.setListener(new ChoiceDialogListener(this));
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    void updateCameraChoice(boolean show) {
        cameraChoice = show;
    }

    private void post(TrackedTask task) {
        // Added before posting, so onDestroy can find the task even if it has not run yet; the
        // copy-on-write list allows adds from listener threads while the UI thread iterates.
        pendingTasks.add(task);
        handler.post(task);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_btn:
                // While a start, stop or camera switch is pending, taps are ignored.
                if (!busy) {
                    if (recording) {
                        stopRecording();
                    } else {
                        startRecording();
                    }
                }
                break;
            case R.id.switch_camera_btn:
                // Switching is also refused during a recording.
                if (!busy && !recording) {
                    cameraLayout.switchCamera();
                }
                break;
            case R.id.torch_btn:
                // The torch is not guarded by busy; its state exists only here, and restoreView
                // resets it to off after the camera reopens.
                torchOn = !torchOn;
                cameraLayout.setFlashLightEnable(torchOn);
                torchButton.setSelected(torchOn);
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        // Set before the camera call, so a second tap before the start callback arrives is
        // ignored.
        busy = true;
        recordButton.setEnabled(false);
        CameraEvents.reportShoot();
        cameraLayout.startRecording();
    }

    private void stopRecording() {
        busy = true;
        recordButton.setEnabled(false);
        cameraLayout.stopRecording();
    }

    @Override
    public void onRecordStart() {
        // Both tasks go through the same handler, so the toast task runs before the record-start
        // task.
        post(new ToastTask(this, R.string.start_record_toast));
        post(new RecordStartTask(this));
    }

    @Override
    public void onRecordStop(File outputFile) {
        post(new RecordOverTask(this, outputFile));
    }

    /**
     * Shows the recording state and starts the timer that shows the recording time.
     */
    void showRecordingView() {
        recordButton.setText(R.string.record_stop);
        // Shows "00:00" at once instead of waiting for the first animator frame.
        recordTimeView.setText(formatFraction(0f));
        recordTimeView.setVisibility(View.VISIBLE);
        // Runs linearly from 0 to 1 over TIMER_RANGE, so fraction times the range is the elapsed
        // time; after 10 minutes it stops at 1 and the text stays at "10:00".
        timer = ValueAnimator.ofFloat(0f, 1f);
        timer.setDuration(TIMER_RANGE);
        timer.setInterpolator(new LinearInterpolator());
        timer.addUpdateListener(new FractionTextUpdater(this));
        timer.start();
    }

    void showRecordButton() {
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setEnabled(true);
    }

    void hideRecordingView() {
        recordTimeView.setVisibility(View.GONE);
        recordButton.setText(R.string.record);
    }

    void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    String formatFraction(float fraction) {
        // For example, 0.25 gives 0.25 × 600000 / 1000 = 150 seconds, which formats as 150/60 = 2
        // and 150%60 = 30, "02:30".
        int seconds = (int) (fraction * TIMER_RANGE / 1000);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Keeps the recorded file in the output folder and opens it in the preview screen.
     */
    void onRecordOver(File file) {
        try {
            File videoFile = VideoFiles.createVideoFile();
            FileInputStream in = new FileInputStream(file);
            FileUtils.saveStream(in, videoFile);
            in.close();
            // The recorder's file is deleted only after the copy succeeds, so on failure it is
            // left in place.
            file.delete();
            CameraEvents.reportDone();
            Intent intent = new Intent(this, PreviewActivity.class);
            // The preview screen gets the saved copy as a file URI in EXTRA_STREAM.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile));
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, R.string.video_save_failed, Toast.LENGTH_SHORT);
            resetView();
        }
    }

    /**
     * Back to the idle state after a failure: no recording, no timer, no progress.
     */
    void resetView() {
        // Clears everything the recording path sets except busy, and hides the progress left by a
        // failed camera switch.
        stopTimer();
        recording = false;
        hideRecordingView();
        progressView.setVisibility(View.GONE);
        showRecordButton();
    }

    /**
     * After the camera has (re)opened: ready to record, torch off.
     */
    void restoreView() {
        progressView.setVisibility(View.GONE);
        showRecordButton();
        // The torch state and button go back to off here without calling setFlashLightEnable.
        torchOn = false;
        torchButton.setSelected(false);
    }

    @Override
    public void onBeforeCameraSwitch() {
        // Holds off record and switch taps until the switch succeeds or fails.
        busy = true;
        showProgress();
    }

    @Override
    public void onCameraSwitched(int cameraType) {
        // Saved so that onResume reopens this camera.
        this.cameraType = cameraType;
        post(new RestoreTask(this));
    }

    @Override
    public void onCameraSwitchFailed(int cameraType) {
        ToastUtils.showToast(this, R.string.camera_failed, Toast.LENGTH_SHORT);
        post(new ResetTask(this));
    }

    @Override
    public void onCameraError(int error) {
        ToastUtils.showToast(this, R.string.camera_failed, Toast.LENGTH_SHORT);
        post(new ResetTask(this));
    }

    /**
     * A ready effect is applied and selected; a missing one is offered for download.
     */
    @Override
    public boolean onItemClick(int position, SelectableAdapter adapter) {
        // Returns true only when the effect was applied right away; a download offer or a tap that
        // does nothing returns false.
        FilterEffect effect = (FilterEffect) adapter.getItem(position);
        if (effect.filesExist()) {
            applyEffect(effect);
            return true;
        }
        String url = effect.getDownloadUrl();
        // No dialog when the effect has no URL or a download for that URL is already running, so
        // repeated taps do not start duplicates.
        if (!TextUtils.isEmpty(url) && !DownloadManager.hasTask(url)) {
            ConfirmClickListener listener = new ConfirmClickListener(this, effect);
            new AlertDialog.Builder(this).setMessage(R.string.download_effect_confirm)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener).show();
        }
        return false;
    }

    /**
     * Sets the effect on the camera, or downloads its files first when they are missing.
     */
    void applyEffect(FilterEffect effect) {
        // Checks again, as the dialog listener and onSuccess also call this and the files may have
        // appeared meanwhile.
        if (effect.filesExist()) {
            cameraLayout.setInputSource(effect);
            return;
        }
        String url = effect.getDownloadUrl();
        if (TextUtils.isEmpty(url) || DownloadManager.hasTask(url)) {
            return;
        }
        try {
            // Downloads to a fresh temp file; the URL is the key that hasTask, the progress rows
            // and onSuccess all match on.
            DownloadManager.start(url, VideoFiles.newTempFile().getPath(), 0);
            // The rebound rows show the new download's progress.
            adapter.notifyDataSetChanged();
        } catch (FileNotFoundException e) {
            // A failure to create the target file is handled like a failed download: a toast, then
            // the row is dimmed.
            e.printStackTrace();
            onFailed(url);
        }
    }

    @Override
    public void onProgress(String url, int total, int downloaded) {
        // Rows are tagged with their download URL, so only a visible row is found; if the row is
        // off screen, the update is skipped.
        View row = effectListView.findViewWithTag(url);
        if (row != null) {
            showDownloadProgress(row, downloaded, total);
        }
    }

    /**
     * Unzips the effect's files into the resource folder, then applies and selects it.
     */
    @Override
    public void onSuccess(String url, String filePath) {
        try {
            // The finally block deletes the downloaded zip in every case, including the early
            // return after a failed unzip.
            ZipUtils.unzip(filePath, AppSetup.resourceDir.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            onFailed(url);
            return;
        } finally {
            new File(filePath).delete();
        }
        adapter.notifyDataSetChanged();
        // Every effect with this URL whose files now exist is applied and selected; if several
        // share the URL, the last one applied is the one left on the camera.
        for (int i = 0; i < effects.size(); i++) {
            FilterEffect effect = effects.get(i);
            if (url.equals(effect.getDownloadUrl()) && effect.filesExist()) {
                applyEffect(effect);
                adapter.setItemSelected(i, true);
            }
        }
    }

    @Override
    public void onFailed(String url) {
        ToastUtils.showToast(this, R.string.download_failed, Toast.LENGTH_SHORT);
        // After the failure toast, the cancel path dims the row again so it can be tapped once
        // more.
        onCancelled(url);
    }

    @Override
    public void onCancelled(String url) {
        View row = effectListView.findViewWithTag(url);
        if (row != null) {
            showDefaultThumbnail(row);
        }
    }

    static void showDownloadProgress(View row, int downloaded, int total) {
        CircleProgressView progress = row.findViewById(R.id.download_progress);
        progress.setVisibility(View.VISIBLE);
        // An unknown or zero total shows 0 and avoids dividing by zero; 512 of 2048 bytes shows
        // 0.25.
        progress.setProgress(total > 0 ? (float) downloaded / total : 0f);
    }

    /**
     * The effect's own preview at full strength, no progress.
     */
    static void showFallbackThumbnail(View row) {
        row.findViewById(R.id.download_progress).setVisibility(View.GONE);
        // Full opacity undoes the dimming that showDefaultThumbnail applies.
        row.findViewById(R.id.icon).setAlpha(1f);
    }

    /**
     * The preview dimmed, as the effect still has to be downloaded.
     */
    static void showDefaultThumbnail(View row) {
        row.findViewById(R.id.download_progress).setVisibility(View.GONE);
        // Half opacity marks an effect whose files still have to be downloaded.
        row.findViewById(R.id.icon).setAlpha(0.5f);
    }
}
