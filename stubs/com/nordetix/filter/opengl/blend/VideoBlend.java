// Stand-in for the filter library's VideoBlend blend mode.
package com.nordetix.filter.opengl.blend;

public class VideoBlend extends BaseBlend {
}
