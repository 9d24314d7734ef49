// Stand-in for the filter library's WhiteBalanceFilter GL program.
package com.nordetix.filter.opengl.filter;

public class WhiteBalanceFilter extends GLFilter {
}
