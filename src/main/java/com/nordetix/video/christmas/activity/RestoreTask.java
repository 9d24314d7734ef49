package com.nordetix.video.christmas.activity;

/**
 * Restores the main view and clears the busy flag.
 */
class RestoreTask extends TrackedTask {
    final MainActivity activity3;
    RestoreTask(MainActivity mainActivity) {
        super(mainActivity);
        this.activity3 = mainActivity;
    }

    @Override
    protected void execute() {
        activity3.restoreView();
        activity3.busy = false;
    }
}
