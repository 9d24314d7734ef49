// Stand-in for the filter library's video blend filter: keeps the video path and its blend.
package com.nordetix.filter.opengl.filter;

public class VideoBlendFilter extends GLFilter {

    private final String mVideoPath;
    private final BlendFilter mBlend;

    public VideoBlendFilter(String videoPath, BlendFilter blend) {
        mVideoPath = videoPath;
        mBlend = blend;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public BlendFilter getBlend() {
        return mBlend;
    }
}
