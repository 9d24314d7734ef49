/*
 * Base for Runnables that act on MainActivity and remove themselves from its pendingTasks once
 * their execute body has run.
 */
package com.nordetix.video.christmas.activity;

abstract class TrackedTask implements Runnable {
    final MainActivity activity;

    TrackedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        execute();
        activity.pendingTasks.remove(this);
    }

    protected abstract void execute();
}
