// Stand-in for the filter library's BlurFilter GL program.
package com.nordetix.filter.opengl.filter;

public class BlurFilter extends GLFilter {
}
