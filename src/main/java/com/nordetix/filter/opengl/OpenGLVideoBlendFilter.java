/*
 * Blend filter for video backgrounds. It keeps a video path and wraps the BlendFilter built by
 * OpenGLBlendFilter.getRenderFilter in a VideoBlendFilter together with that path. A new wrapper
 * is created on every call.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.VideoBlendFilter;
import com.nordetix.filter.opengl.filter.BlendFilter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 *
 * 类似于{@link OpenGLBlendFilter},用于处理视频背景
 *
 */
public class OpenGLVideoBlendFilter extends OpenGLBlendFilter {

    private static final long serialVersionUID = 1L;
    private String mVideoPath;

    /**
     * @param clazz 指定具体的{@link BlendFilter}过滤器
     */
    public OpenGLVideoBlendFilter(String videoPath, Class<? extends BlendFilter> clazz) {
        super(clazz);
        // new String throws NullPointerException on a null path, so a missing path fails at
        // construction instead of at render time.
        mVideoPath = new String(videoPath);
    }

    @Override
    public GLFilter getRenderFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return new VideoBlendFilter(mVideoPath, (BlendFilter) super.getRenderFilter(context));
    }
}
