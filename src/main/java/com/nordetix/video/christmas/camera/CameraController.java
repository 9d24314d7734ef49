/*
 * Drives the legacy android.hardware.Camera API behind CameraControl. switchCamera goes through
 * openCamera, which releases any current device, opens the requested id and applies parameters: a
 * 4:3 preview size, flash off, and auto focus where supported. The camera field and the released
 * flag together decide whether release has work to do, and setTorchEnabled only acts while a
 * camera is held. Failures while opening are rethrown as ConnectCameraFailedException, while a
 * failure while releasing is only reported to the registered CameraErrorListener.
 */
package com.nordetix.video.christmas.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.Surface;

import com.nordetix.video.christmas.exception.ConnectCameraFailedException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("NewApi")
public class CameraController implements CameraControl {

    /**
     * Set by openCamera and cleared by release, so null means no device is held.
     */
    private Camera camera;
    private CameraErrorListener callback;

    final float ratioWide = 1.5f;

    final float focusAreaWidth = 0.8f;
    final float focusAreaHeight = 0.8f;

    final float meteringWidth = 0.5f;
    final float meteringHeight = 0.5f;

    final float focusTolerance = 0.1f;
    final float sizeTolerance = 0.1f;

    private long timestamp = 0;
    /**
     * Set before the release attempt and cleared after a successful open, so isOpened is false
     * once release has started.
     */
    private boolean released = false;

    private Camera.AutoFocusCallback autoFocusListener = new AutoFocusListener();
    /**
     * Decides the order in which findPreviewSize checks candidates; the first one within tolerance
     * wins.
     */
    private Comparator<Camera.Size> sizeComparator = new PreviewSizeComparator();

    /**
     * Error reporting is dropped silently if no listener has been set.
     */
    private void notifyError(int errorCode) {
        if (callback != null) {
            callback.onCameraError(errorCode);
        }
    }

    /**
     * Called by openCamera right after this.camera is assigned, so the camera argument and
     * this.camera are the same object when parameters are applied.
     */
    private void configureCamera(int cameraId, Camera camera, float ratio) {
        Parameters parameters = camera.getParameters();
        // preview is always configured for 4:3
        setPreviewSize(cameraId, 1.3333334f, parameters);
        setFlashModeIfSupported(parameters, Parameters.FLASH_MODE_OFF);
        setFocusModeIfSupported(parameters, Parameters.FOCUS_MODE_AUTO);
        this.camera.setParameters(parameters);
    }

    /**
     * A null list means the device reports no focus modes, and then the current mode is left as it
     * is.
     */
    private void setFocusModeIfSupported(Camera.Parameters parameters, String focusMode) {
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes != null && supportedFocusModes.contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
    }

    /**
     * If no supported size is within tolerance the lookup returns null and the dereference throws;
     * under openCamera that surfaces as ConnectCameraFailedException.
     */
    private void setPreviewSize(int cameraId, float ratio, Parameters parameters) {
        Size size = findPreviewSize(parameters.getSupportedPreviewSizes(), ratio);
        parameters.setPreviewSize(size.width, size.height);
    }

    /**
     * Sorts the supplied list in place, then returns the first size whose width/height differs
     * from the target by less than 0.1. For example, with a target of 1.3333, 1280x960 (1.3333)
     * matches, while 1920x1080 (1.7778, a difference of 0.444) is skipped. Returns null if nothing
     * matches or the list is empty.
     */
    private Size findPreviewSize(List<Camera.Size> sizes, float ratio) {
        Collections.sort(sizes, sizeComparator);
        Size result = null;
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            float curRatio = (float) size.width / (float) size.height;
            if (Math.abs(curRatio - ratio) < sizeTolerance) {
                result = size;
                break;
            }
        }

        return result;
    }

    /**
     * Returns null with no cameras and {0} with exactly one. With two or more cameras, slot 0
     * holds the back camera id and slot 1 the front one. For example, camera 0 facing back and
     * camera 1 facing front give {0, 1}. A facing that is absent leaves its slot at 0, and if
     * several cameras share a facing, the highest id wins.
     */
    @Override
    public int[] getCameraIds() {
        int count = getCameraCount();
        int[] ids = null;
        if (count > 0) {

            if (count == 1) {
                ids = new int[1];
            } else {
                ids = new int[2];
                CameraInfo cameraInfo = new CameraInfo();
                for (int i = 0; i < count; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                        ids[0] = i;
                    } else if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                        ids[1] = i;
                    }
                }
            }
        }

        return ids;
    }

    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public void release() {
        Log.e("CAMERA_BELOW_ANDROID_L", "release camera");
        // A second call, or a call before any open, does nothing because isOpened is false.
        if (isOpened()) {
            released = true;
            try {
                releaseCamera(camera);
            } catch (Throwable e) {
                // 3: the camera could not be released
                notifyError(3);
            }

            // Cleared even when releasing threw, so the controller never reuses a camera whose
            // release failed.
            camera = null;
        }
    }

    /**
     * The preview is stopped before the device is released.
     */
    private void releaseCamera(Camera camera) {

        camera.stopPreview();

        Log.e("camera", "start release");
        camera.release();
        Log.e("camera", "release over");
    }

    @Override
    public Camera getCamera() {

        return camera;
    }

    /**
     * Every switch reopens the device at the fixed 4:3 target used by configureCamera.
     */
    @Override
    public void switchCamera(int id) throws ConnectCameraFailedException {

        Log.e("CAMERA_BELOW_ANDROID_L", "camera change");
        openCamera(id, 1.3333334f);
    }

    /**
     * The old device is released first, because the legacy API allows one open handle per camera.
     * Any exception from opening or configuring is wrapped, and if configuring fails the camera
     * field stays set to the newly opened device.
     */
    private void openCamera(int cameraId, float ratio) throws ConnectCameraFailedException {

        try {
            release();
            camera = Camera.open(cameraId);
            released = false;
            configureCamera(cameraId, camera, ratio);
        } catch (final Exception e) {
            e.printStackTrace();
            throw new ConnectCameraFailedException();
        }
    }

    @Override
    public void stop() {
    }

    /**
     * Combines the display rotation with the sensor's mounting angle to give the preview rotation.
     * For the back camera the result is (orientation - degrees + 360) % 360; for example,
     * orientation 90 at ROTATION_0 gives 90. For the front camera the sum is negated to undo
     * mirroring; for example, orientation 270 at ROTATION_90 gives (270+90)%360=0, and then
     * (360-0)%360=0. An unknown rotation value counts as 0 degrees.
     */
    @Override
    public int getDisplayOrientation(Activity activity, int cameraId) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        CameraInfo info = new CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int result;
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }

    private boolean isOpened() {
        return camera != null && !released;
    }

    @Override
    public void setCallback(CameraErrorListener callback) {
        this.callback = callback;
    }

    /**
     * Depends on release nulling the camera field, so calls after release do nothing, and an
     * unsupported torch mode leaves the flash setting unchanged.
     */
    @Override
    public void setTorchEnabled(boolean enabled) {
        if (camera != null){
            Camera.Parameters params = camera.getParameters();
            String flashMode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            setFlashModeIfSupported(params,flashMode);
            camera.setParameters(params);
        }
    }

    /**
     * A null list means the device has no flash, and then the parameters are left untouched.
     */
    private void setFlashModeIfSupported(Parameters params, String flashMode) {
        List<String> supportedFlashModes = params.getSupportedFlashModes();
        if (supportedFlashModes == null) {
            return;
        }
        if (supportedFlashModes.contains(flashMode)) {
            params.setFlashMode(flashMode);
        }
    }
}
