// Stand-in for the filter library's GL filter base: no GPU here, it keeps what it is given.
package com.nordetix.filter.opengl.filter;

public class GLFilter {

    private float mProgress = 1f;

    public void setProgress(float progress) {
        mProgress = progress;
    }

    public float getProgress() {
        return mProgress;
    }
}
