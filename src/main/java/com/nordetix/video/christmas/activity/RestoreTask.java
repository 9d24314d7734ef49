/*
 * Restores MainActivity's view, then clears its busy flag.
 */
package com.nordetix.video.christmas.activity;

class RestoreTask extends TrackedTask {
    RestoreTask(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected void execute() {
        activity.restoreView();
        activity.busy = false;
    }
}
