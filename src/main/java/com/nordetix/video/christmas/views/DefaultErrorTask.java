/*
 * Reports a camera disconnect to the owner's failure listener as code 0.
 */
package com.nordetix.video.christmas.views;

class DefaultErrorTask implements Runnable {
	final CameraLayout owner;

	DefaultErrorTask(CameraLayout layout) {
		owner = layout;
	}

	@Override
	public void run() {
		owner.notifyOperationFailed(0);
	}
}
