// Stand-in for the filter library's PixelationFilter GL program.
package com.nordetix.filter.opengl.filter;

public class PixelationFilter extends GLFilter {
}
