/*
 * Wraps one SpecialFilter constant so it can be used as an OpenGLFilter. Each getOpenGLFilter call
 * asks the enum for a new GLFilter made by reflection, which is why the method declares reflection
 * exceptions. JSON configuration and Lomo are ignored.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.GLFilter;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/**
 *
 * 用于直接使用{@link GLFilter}，不需要做参数传入与Bitmap
 *
 */
public class OpenGLSpecialFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
    private SpecialFilter mFilter;

    /**
     * A null filter makes getOpenGLFilter throw NullPointerException.
     */
    public OpenGLSpecialFilter(SpecialFilter filter) {
        super(-1, false);
        mFilter = filter;
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return mFilter.getFilter();
    }

    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    protected void onConfig(Context context, JSONObject json) {

    }

    @Override
    public boolean isLomoEnable() {
        // 特殊滤镜没有lomo效果
        return false;
    }

    @Override
    public void setLomo(boolean isLomo) {
        // 特殊滤镜没有lomo效果
    }
}
