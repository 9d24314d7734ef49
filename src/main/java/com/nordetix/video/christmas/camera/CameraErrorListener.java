/*
 * Receives numeric camera error codes, such as 3 for failed release.
 */
package com.nordetix.video.christmas.camera;

public interface CameraErrorListener {

	void onCameraError(int error);

}
