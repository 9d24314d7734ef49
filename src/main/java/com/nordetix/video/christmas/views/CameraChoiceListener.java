/*
 * Receives the camera type a CameraChoiceDialog button picked, plus that dialog.
 */
package com.nordetix.video.christmas.views;

public interface CameraChoiceListener{
	public void onChoiceSelected(int cameraType, CameraChoiceDialog dialog);
}
