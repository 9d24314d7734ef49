// Stand-in for the filter library's HueFilter GL program.
package com.nordetix.filter.opengl.filter;

public class HueFilter extends GLFilter {
}
