// Stand-in for the filter library's vignette filter.
package com.nordetix.filter.opengl.filter;

public class VignetteFilter extends GLFilter {
}
