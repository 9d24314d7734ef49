/*
 * Callbacks before a camera switch, after it succeeds and when it fails.
 */
package com.nordetix.video.christmas.views;

public interface OnCameraChangedListener {
	void onCameraSwitched(int cameraType);
	void onCameraSwitchFailed(int cameraType);
	void onBeforeCameraSwitch();
}
