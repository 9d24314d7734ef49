package com.nordetix.video.christmas.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders preview sizes from the largest area to the smallest, so the largest size of the wanted
 * ratio is chosen.
 */
class PreviewSizeComparator implements Comparator<Camera.Size> {

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        // The areas are computed as long so that large sizes cannot overflow int. Putting rhs
        // first sorts from the largest area down.
        return Long.compare((long) rhs.width * rhs.height, (long) lhs.width * lhs.height);
    }
}
