/*
 * Describes a blend effect by the BlendFilter class to create. Each time a render filter is
 * requested, a new instance of that class is made and given the stored bitmaps and frame duration.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.filter.BlendFilter;
import com.nordetix.filter.opengl.filter.GLFilter;

import java.lang.reflect.InvocationTargetException;

/**
 *
 * 混合滤镜，由指定的{@link BlendFilter}类创建，把一组Bitmap逐帧叠加到画面上
 *
 */
public class OpenGLBlendFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
    private Class<? extends BlendFilter> mBlendClass;
    /**
     * Transient, so after deserialization it is null until setBlendBitmap is called again, while
     * mBlendClass and mFrameDuration are restored.
     */
    private transient Bitmap[] mBlendBitmaps;
    private int mFrameDuration;

    public OpenGLBlendFilter(Class<? extends BlendFilter> clazz) {
        super(-1, false);
        mBlendClass = clazz;
    }

    /**
     * @param frameDuration 每帧的时长（毫秒）
     */
    public void setBlendBitmap(Bitmap[] bitmaps, int frameDuration) {
        mBlendBitmaps = bitmaps;
        mFrameDuration = frameDuration;
    }

    @Override
    protected GLFilter getOpenGLFilter(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class needs a public no-argument constructor, otherwise NoSuchMethodException; every
        // call builds a new filter that shares the same bitmap array.
        BlendFilter filter = mBlendClass.getConstructor().newInstance();
        filter.setBlendBitmap(mBlendBitmaps, mFrameDuration);
        return filter;
    }
}
