/*
 * Confirms applying a filter effect: the FilterEffect captured at construction goes to
 * MainActivity.applyEffect only when the positive button is pressed, and any button closes the
 * dialog.
 */
package com.nordetix.video.christmas.activity;

import android.content.DialogInterface;

import com.nordetix.video.christmas.camera.FilterEffect;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    ConfirmClickListener(MainActivity mainActivity, FilterEffect effect) {
        this.mainActivity = mainActivity;
        this.effect = effect;
    }

    /**
     * Fixed per listener, so each confirm dialog needs its own instance carrying the effect it
     * offers.
     */
    private final FilterEffect effect;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                mainActivity.applyEffect(effect);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
