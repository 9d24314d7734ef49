/*
 * The camera operations a caller uses: choose and switch devices, read the open camera, set torch
 * and orientation, register an error listener, and release.
 */
package com.nordetix.video.christmas.camera;

import android.app.Activity;
import android.hardware.Camera;

import com.nordetix.video.christmas.exception.ConnectCameraFailedException;

public interface CameraControl {

    void release();

    void setCallback(CameraErrorListener callback);

    Camera getCamera();

    int[] getCameraIds();

    void switchCamera(int id) throws ConnectCameraFailedException;



    void stop();


    int getDisplayOrientation(Activity activity, int id);

    void setTorchEnabled(boolean enabled);


}
