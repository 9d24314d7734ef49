// Stand-in for the filter library's ExposureFilter GL program.
package com.nordetix.filter.opengl.filter;

public class ExposureFilter extends GLFilter {
}
