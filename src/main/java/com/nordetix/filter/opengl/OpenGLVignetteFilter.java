/*
 * Vignette filter with no resources or configuration. It returns a new VignetteFilter on each
 * request and inverts the superclass progress value.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.VignetteFilter;

/**
 *
 * 暗角滤镜，没有滤镜资源。
 *
 */
public class OpenGLVignetteFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;

    public OpenGLVignetteFilter() {
        super(-1, false);
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) {
        return new VignetteFilter();
    }

    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    public boolean isLomoEnable() {
        return false;
    }

    @Override
    public void setLomo(boolean isLomo) {
    }

    @Override
    public float getRealProgress() {
        // Inverted, so a base progress of 0.3 becomes 0.7 and 1 becomes 0.
        return 1 - super.getRealProgress();
    }
}
