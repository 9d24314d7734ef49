/*
 * Opens the owner's camera into its preview on the handler thread, then reports the camera type as
 * switched, or as failed if opening throws. It does nothing while the owner is paused.
 */
package com.nordetix.video.christmas.views;

class CameraStartTask implements Runnable {

	final CameraLayout owner;

	CameraStartTask(CameraLayout layout) {
		this.owner = layout;
	}

	@Override
	public void run() {
		if (!owner.paused) {
			try {
				owner.openCamera();
				if (owner.cameraChangedListener != null) {
					owner.cameraChangedListener.onCameraSwitched(owner.getCameraType(owner.cameraId));
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (owner.cameraChangedListener != null) {
				owner.cameraChangedListener.onCameraSwitchFailed(owner.getCameraType(owner.cameraId));
			}
		}
	}
}
