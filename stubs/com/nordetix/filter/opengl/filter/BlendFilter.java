// Stand-in for the filter library's blend filter: keeps the frames laid over the picture.
package com.nordetix.filter.opengl.filter;

import android.graphics.Bitmap;

public class BlendFilter extends GLFilter {

    private Bitmap[] mBitmaps;
    private int mFrameDuration;

    public void setBlendBitmap(Bitmap[] bitmaps, int frameDuration) {
        mBitmaps = bitmaps;
        mFrameDuration = frameDuration;
    }

    public Bitmap[] getBlendBitmaps() {
        return mBitmaps;
    }

    public int getFrameDuration() {
        return mFrameDuration;
    }
}
