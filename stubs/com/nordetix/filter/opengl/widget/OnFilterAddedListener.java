// Stand-in for the filter library's listener told when the surface view takes a new filter.
package com.nordetix.filter.opengl.widget;

import com.nordetix.filter.opengl.OpenGLFilter;

public interface OnFilterAddedListener {

    void onFilterAdded(OpenGLFilter filter);
}
