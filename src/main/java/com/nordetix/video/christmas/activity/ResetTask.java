package com.nordetix.video.christmas.activity;

/**
 * Resets the main view and clears the busy flag.
 */
class ResetTask extends TrackedTask {
    final MainActivity activity4;

    ResetTask(MainActivity mainActivity) {
        super(mainActivity);
        this.activity4 = mainActivity;
    }

    @Override
    protected void execute() {
        activity4.resetView();
        activity4.busy = false;
    }
}
