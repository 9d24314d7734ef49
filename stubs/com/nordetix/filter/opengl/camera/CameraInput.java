// Stand-in for the filter library's camera source: keeps the camera whose preview is rendered.
package com.nordetix.filter.opengl.camera;

import android.hardware.Camera;

public class CameraInput {

    private final Camera mCamera;

    public CameraInput(Camera camera) {
        mCamera = camera;
    }

    public Camera getCamera() {
        return mCamera;
    }
}
