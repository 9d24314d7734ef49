/*
 * Autofocus callback that ignores the result and the camera passed in.
 */
package com.nordetix.video.christmas.camera;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

}
