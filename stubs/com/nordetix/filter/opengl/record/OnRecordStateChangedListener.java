// Stand-in for the filter library's recording listener: told when a recording starts and stops.
package com.nordetix.filter.opengl.record;

import java.io.File;

public interface OnRecordStateChangedListener {

    void onRecordStart();

    /**
     * @param outputFile the finished video file
     */
    void onRecordStop(File outputFile);
}
