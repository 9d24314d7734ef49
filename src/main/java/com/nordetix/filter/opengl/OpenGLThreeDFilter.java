/*
 * 3D filter configured from the raw resource com_nordetix_3d_filter_config and rendered through a
 * ThreeDFilter made by createFilter. Two optional packed int colours are stored at construction.
 * They are applied in getRenderFilter after the superclass builds the filter, and a value of 0
 * keeps the ThreeDFilter default. It offers no progress control and no Lomo support.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.ThreeDFilter;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

/**
 *
 * 3D滤镜，可以设置3D滤镜效果的颜色
 *
 */
public class OpenGLThreeDFilter extends OpenGLFreedomFilter {

    private static final long serialVersionUID = 1L;
    /**
     * 绿色与蓝色混合颜色
     */
    private int mGBColor = 0x00000000;
    /**
     * 红色颜色
     */
    private int mRedColor = 0x00000000;

    public OpenGLThreeDFilter(Context context, FilterOptions opts) throws IOException, JSONException {
        super(-1, false, opts);
        setConfig(context, ResourceReader.readRaw(context, context.getResources().getIdentifier("com_nordetix_3d_filter_config", "raw", context.getPackageName())));
    }

    /**
     * 创建指定绿蓝颜色与红色颜色的3D滤镜
     */
    public OpenGLThreeDFilter(Context context, FilterOptions opts, int gb, int r) throws IOException, JSONException {
        super(-1, false, opts);
        setConfig(context, ResourceReader.readRaw(context, context.getResources().getIdentifier("com_nordetix_3d_filter_config", "raw", context.getPackageName())));
        // Passing 0 for either colour gives the same result as the two-argument constructor for
        // that colour, since only non-zero values are applied later.
        mGBColor = gb;
        mRedColor = r;
    }

    @Override
    protected ShaderFilter createFilter(Context context) throws IOException {
        return new ThreeDFilter(getVertexShaderSource(context), getFragmentShaderSource(context));
    }

    /**
     * 颜色为0时保留{@link ThreeDFilter}的默认颜色
     */
    @Override
    public GLFilter getRenderFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The cast requires the filter from super.getRenderFilter to be a ThreeDFilter; otherwise
        // a ClassCastException is thrown here.
        ThreeDFilter filter = (ThreeDFilter) super.getRenderFilter(context);
        // Because 0 marks a colour as unset, fully transparent black cannot be chosen as a colour.
        if (mGBColor != 0X00000000) filter.setGreenBlueColor(mGBColor);
        if (mRedColor != 0X00000000) filter.setRedColor(mRedColor);
        return filter;
    }

    @Override
    public boolean isFilterProgressAble() {
        return false;
    }

    @Override
    public boolean isLomoEnable() {
        // 3d滤镜不支持lomo
        return false;
    }
}
