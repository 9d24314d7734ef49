// Stand-in for the filter library's HorizontalBlurFilter GL program.
package com.nordetix.filter.opengl.filter;

public class HorizontalBlurFilter extends GLFilter {
}
