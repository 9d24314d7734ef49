/*
 * Sets LaunchActivity's ready flag to true when the completion callback fires; nothing here sets
 * it back to false.
 */
package com.nordetix.video.christmas.activity;

import com.nordetix.video.christmas.CompletionCallback;

class LaunchReadyListener implements CompletionCallback {
    final LaunchActivity launchActivity;

    LaunchReadyListener(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void onComplete() {
        launchActivity.ready = true;
    }
}
