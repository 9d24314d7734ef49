package com.nordetix.video.christmas.camera;

import android.hardware.Camera;

/**
 * Focus callback for CameraController; it ignores the result.
 */
class AutoFocusListener implements Camera.AutoFocusCallback {

    final CameraController controller;

    AutoFocusListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

}
