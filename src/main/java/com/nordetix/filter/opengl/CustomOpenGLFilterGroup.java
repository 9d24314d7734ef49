/*
 * Joins several OpenGLFilter descriptions into one. When a render filter is requested, each member
 * builds its own GLFilter in array order, and the resulting array is wrapped in a FilterGroup.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.FilterGroup;
import com.nordetix.filter.opengl.filter.GLFilter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 *
 * 滤镜组：按顺序渲染各个滤镜
 *
 */
public class CustomOpenGLFilterGroup extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
    private OpenGLFilter[] mFilters;

    public CustomOpenGLFilterGroup(OpenGLFilter[] filters) {
        // Type -1 without lomo; getOpenGLFilter never reads the group's own shader fields.
        super(-1, false);
        mFilters = filters;
    }

    @Override
    protected GLFilter getOpenGLFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        GLFilter[] filters = new GLFilter[mFilters.length];
        for (int i = 0; i < filters.length; i++) {
            // Goes through getRenderFilter, not getOpenGLFilter, so each member gets its own
            // progress when it supports it; an exception from any member aborts the whole group.
            filters[i] = mFilters[i].getRenderFilter(context);
        }
        return new FilterGroup(filters);
    }
}
