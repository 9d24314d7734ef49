/*
 * Shows the start_record_toast message briefly using the application context, then, like every
 * TrackedTask, removes itself from MainActivity's pending list.
 */
package com.nordetix.video.christmas.activity;

import android.widget.Toast;

import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.download.ToastUtils;

class ToastTask extends TrackedTask {
    public ToastTask(MainActivity mainActivity, int toast) {
        super(mainActivity);
    }

    @Override
    protected void execute() {
        ToastUtils.showToast(activity.getApplicationContext(), R.string.start_record_toast, Toast.LENGTH_SHORT);
    }
}
