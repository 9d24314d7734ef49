// Stand-in for the filter library's DefaultBlend blend mode.
package com.nordetix.filter.opengl.blend;

public class DefaultBlend extends BaseBlend {
}
