/*
 * Background job that, under the shared lock and only while not paused, switches the helper to
 * cameraId, stores it on the owner and posts the open task. A failed connect posts
 * CameraSwitchFailedTask instead.
 */
package com.nordetix.video.christmas.views;

import com.nordetix.video.christmas.exception.ConnectCameraFailedException;

public class CameraSwitchTask implements Runnable {
	int cameraId;
	final CameraLayout owner;

	public CameraSwitchTask(CameraLayout layout) {
		owner = layout;
	}

	@Override
	public void run() {
		synchronized (CameraLayout.cameraLock) {
			if (!owner.paused) {
				try {
					owner.cameraHelper.switchCamera(cameraId);
					owner.cameraId = cameraId;
					owner.handler.post(owner.openCameraTask);
				} catch (ConnectCameraFailedException e) {
					e.printStackTrace();
					owner.handler.post(new CameraSwitchFailedTask(this));
				}
			}
		}
	}

	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}
}
