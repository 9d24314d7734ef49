// Stand-in for the filter library's BaseBlend blend mode.
package com.nordetix.filter.opengl.blend;

import com.nordetix.filter.opengl.filter.BlendFilter;

public class BaseBlend extends BlendFilter {
}
