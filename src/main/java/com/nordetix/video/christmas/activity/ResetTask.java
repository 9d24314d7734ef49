/*
 * Resets MainActivity's view, then clears its busy flag.
 */
package com.nordetix.video.christmas.activity;

class ResetTask extends TrackedTask {
    ResetTask(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected void execute() {
        activity.resetView();
        activity.busy = false;
    }
}
