package com.nordetix.video.christmas.views;

class CameraSwitchFailedTask implements Runnable {
	final CameraSwitchTask task;

	CameraSwitchFailedTask(CameraSwitchTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.owner.cameraChangedListener != null) {
			task.owner.cameraChangedListener.onCameraSwitchFailed(task.owner.getCameraType(task.cameraId));
		}
		// The camera in use was released for the switch: the preview goes back to it.
		if (task.cameraId != task.owner.cameraId) {
			task.owner.switchToCamera(task.owner.cameraId);
		}
	}
}
