/*
 * Runnable that CameraLayout posts to deliver an error code to its failure listener on the view's
 * thread.
 */
package com.nordetix.video.christmas.views;

class CameraErrorTask implements Runnable {
	private final int errorCode;
	final CameraLayout owner;
	
	CameraErrorTask(CameraLayout layout, int errorCode) {
		this.owner = layout;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {
		owner.notifyOperationFailed(errorCode);
	}
}
