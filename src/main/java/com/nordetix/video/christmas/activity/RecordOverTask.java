/*
 * Runs when a recording finishes. It clears MainActivity's busy and recording flags, swaps the
 * recording view for a progress indicator and stops the timer. It then shows a toast naming the
 * output file and hands that file to onRecordOver.
 */
package com.nordetix.video.christmas.activity;

import android.widget.Toast;

import com.nordetix.video.christmas.download.ToastUtils;

import java.io.File;

class RecordOverTask extends TrackedTask {
    public RecordOverTask(MainActivity mainActivity, File out) {
        super(mainActivity);
        outputFile = out;
    }

    private File outputFile;

    @Override
    protected void execute() {
        activity.busy = false;
        activity.hideRecordingView();
        activity.showProgress();
        activity.stopTimer();
        ToastUtils.showToast(activity.getApplicationContext(), "record over , output file " + outputFile, Toast.LENGTH_SHORT);
        activity.recording = false;
        activity.onRecordOver(outputFile);
    }
}
