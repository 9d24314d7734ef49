/*
 * Moves the main activity into recording: clears busy, shows the recording view, marks recording
 * and shows the record button.
 */
package com.nordetix.video.christmas.activity;

class RecordStartTask extends TrackedTask {
    RecordStartTask(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected void execute() {
        activity.busy = false;
        activity.showRecordingView();
        activity.recording = true;
        activity.showRecordButton();
    }
}
