// Stand-in for the filter library's BrightnessFilter GL program.
package com.nordetix.filter.opengl.filter;

public class BrightnessFilter extends GLFilter {
}
