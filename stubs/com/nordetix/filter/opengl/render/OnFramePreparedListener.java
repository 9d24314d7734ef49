// Stand-in for the filter library's frame listener.
package com.nordetix.filter.opengl.render;

public interface OnFramePreparedListener {

    void onFramePrepared();
}
