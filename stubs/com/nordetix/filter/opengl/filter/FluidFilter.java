// Stand-in for the filter library's FluidFilter GL program.
package com.nordetix.filter.opengl.filter;

public class FluidFilter extends GLFilter {
}
