/*
 * Handles the camera choice dialog: choice 1 opens the app rating flow through ShareUtils and then
 * calls MainActivity.updateCameraChoice with false, while other choices do nothing else.
 */
package com.nordetix.video.christmas.activity;

import com.nordetix.video.christmas.download.ShareUtils;
import com.nordetix.video.christmas.views.CameraChoiceDialog;
import com.nordetix.video.christmas.views.CameraChoiceListener;

class ChoiceDialogListener implements CameraChoiceListener {
    final MainActivity mainActivity;

    ChoiceDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChoiceSelected(int choice, CameraChoiceDialog dialog) {
        switch (choice) {
            case 1:
                ShareUtils.rateApp(mainActivity);
                mainActivity.updateCameraChoice(false);
                break;
            default:
                break;
        }
        // Reached for every choice, so the dialog closes after any selection.
        dialog.dismiss();
    }
}
