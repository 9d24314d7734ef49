/*
 * Drives the recording time label from an animator: on each update the animated fraction, from 0
 * to 1, is turned into text by MainActivity.formatFraction and written to recordTimeView.
 */
package com.nordetix.video.christmas.activity;

import android.animation.ValueAnimator;

class FractionTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity mainActivity;

    FractionTextUpdater(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        String text = mainActivity.formatFraction(f);
        mainActivity.recordTimeView.setText(text);
    }
}
