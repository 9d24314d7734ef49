// Stand-in for the filter library's ContrastFilter GL program.
package com.nordetix.filter.opengl.filter;

public class ContrastFilter extends GLFilter {
}
