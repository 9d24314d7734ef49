// Stand-in for the filter library's camera callback.
package com.nordetix.filter.opengl.camera;

public interface CameraPreviewCallback {

    void onCameraDisconnected(int code);
}
