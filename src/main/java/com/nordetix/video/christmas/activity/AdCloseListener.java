/*
 * Ends the launch screen when the exit-ad dialog reports its exit click, by calling finish on the
 * LaunchActivity passed in at construction.
 */
package com.nordetix.video.christmas.activity;

import com.nordetix.ad.widget.ExitAdClickListener;
import com.nordetix.ad.widget.ExitAdDialog;

class AdCloseListener implements ExitAdClickListener {
    final LaunchActivity launchActivity;

    AdCloseListener(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void onExitClick(ExitAdDialog dialog) {
        launchActivity.finish();
    }
}
