package com.nordetix.video.christmas.views;

class CameraSwitchFailedTask implements Runnable {
	final CameraSwitchTask task;

	CameraSwitchFailedTask(CameraSwitchTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.owner.cameraChangedListener != null) {
			// This passes the raw camera id, while CameraStartTask passes a camera type from
			// getCameraType.
			task.owner.cameraChangedListener.onCameraSwitchFailed(task.cameraId);
		}
		// The camera in use was released for the switch: the preview goes back to it.
		if (task.cameraId != task.owner.cameraId) {
			task.owner.switchToCamera(task.owner.cameraId);
		}
	}
}
