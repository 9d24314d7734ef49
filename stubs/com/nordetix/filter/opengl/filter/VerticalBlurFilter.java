// Stand-in for the filter library's VerticalBlurFilter GL program.
package com.nordetix.filter.opengl.filter;

public class VerticalBlurFilter extends GLFilter {
}
