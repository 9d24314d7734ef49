package com.nordetix.video.christmas.activity;

import android.widget.Toast;

import com.nordetix.video.christmas.download.ToastUtils;

import java.io.File;

/**
 * Runs when recording ends: shows progress, stops the timer and hands the output file to the main
 * activity.
 */
class RecordOverTask extends TrackedTask {
    final MainActivity activity6;

    public RecordOverTask(MainActivity mainActivity, File out) {
        super(mainActivity);
        this.activity6 = mainActivity;
        outputFile = out;
    }

    private File outputFile;

    @Override
    protected void execute() {
        activity6.busy = false;
        activity6.hideRecordingView();
        activity6.showProgress();
        activity6.stopTimer();
        ToastUtils.showToast(activity6.getApplicationContext(), "record over , output file " + outputFile, Toast.LENGTH_SHORT);
        // Recording is cleared before onRecordOver so that handler sees the stopped state.
        activity6.recording = false;
        activity6.onRecordOver(outputFile);
    }
}
