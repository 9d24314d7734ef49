package com.nordetix.video.christmas.activity;

class FinishRecordingTask extends TrackedTask {
    final MainActivity activity5;

    FinishRecordingTask(MainActivity mainActivity) {
        super(mainActivity);
        this.activity5 = mainActivity;
    }

    @Override
    protected void execute() {
        // Clears busy before updating the views, and leaves recording set to true.
        activity5.busy = false;
        activity5.finishRecordingView();
        activity5.recording = true;
        activity5.showRecordButton();
    }
}
