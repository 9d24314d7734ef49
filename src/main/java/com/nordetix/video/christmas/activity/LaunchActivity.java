package com.nordetix.video.christmas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gcm.RCPushService;
import com.nordetix.ad.widget.ExitAdDialog;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.analytics.FrontPageEvents;
import com.nordetix.video.christmas.download.ShareUtils;

/**
 * Home screen: prepares the app's files on start-up and offers start, rate, feedback and share;
 * back shows the exit ad when one has loaded.
 */
public class LaunchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by LaunchReadyListener from the asset copy thread once start-up work is done.
     */
    volatile boolean ready;

    private ExitAdDialog exitAdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        findViewById(R.id.button_start).setOnClickListener(this);
        findViewById(R.id.button_rate).setOnClickListener(this);
        findViewById(R.id.button_feedback).setOnClickListener(this);
        findViewById(R.id.button_share).setOnClickListener(this);
        // Made now so its ad loads while the user is on this screen.
        exitAdDialog = new ExitAdDialog(this, ExitAdDialog.UNFULLSCREEN_THEME);
        exitAdDialog.setExitListener(new AdCloseListener(this));
        // The listener sets ready from the copy thread, which is why the field is volatile.
        AppSetup.initialize(this, new LaunchReadyListener(this));
        // Each opening of the home screen counts as a start for the come-back reminder.
        startService(new Intent(this, RCPushService.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_start:
                // A tap on start before start-up work has finished does nothing and gives no
                // feedback; the user has to tap again once ready.
                if (ready) {
                    FrontPageEvents.reportStart();
                    startActivity(new Intent(this, MainActivity.class));
                }
                break;
            case R.id.button_rate:
                FrontPageEvents.reportRateUs();
                ShareUtils.rateApp(this);
                break;
            case R.id.button_feedback:
                FrontPageEvents.reportFeedback();
                ShareUtils.sendFeedback(this);
                break;
            case R.id.button_share:
                FrontPageEvents.reportShare();
                ShareUtils.shareApp(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no ad loaded, back leaves at once instead of waiting for one.
        if (exitAdDialog.isAdReady()) {
            exitAdDialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity goes, so the dialog holds nothing after this screen
        // is destroyed.
        exitAdDialog.release();
        super.onDestroy();
    }
}
