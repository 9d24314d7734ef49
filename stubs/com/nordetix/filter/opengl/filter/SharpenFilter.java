// Stand-in for the filter library's SharpenFilter GL program.
package com.nordetix.filter.opengl.filter;

public class SharpenFilter extends GLFilter {
}
