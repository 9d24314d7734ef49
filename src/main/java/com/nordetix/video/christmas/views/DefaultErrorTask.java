package com.nordetix.video.christmas.views;

class DefaultErrorTask implements Runnable {
	final CameraLayout owner;

	DefaultErrorTask(CameraLayout cameralayout) {
		owner = cameralayout;
	}

	@Override
	public void run() {
		// Code 0 stands in for every disconnect reason.
		owner.notifyOperationFailed(0);
	}
}
