/*
 * Lists eleven GLFilter types that need no parameters, with one filter class bound to each
 * constant. A new instance is created on demand through the class's public no-argument
 * constructor. OpenGLSpecialFilter uses this to offer these filters without passing arguments or
 * bitmaps.
 */
package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.filter.VerticalBlurFilter;
import com.nordetix.filter.opengl.filter.BrightnessFilter;
import com.nordetix.filter.opengl.filter.ContrastFilter;
import com.nordetix.filter.opengl.filter.ExposureFilter;
import com.nordetix.filter.opengl.filter.HueFilter;
import com.nordetix.filter.opengl.filter.PixelationFilter;
import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.FluidFilter;
import com.nordetix.filter.opengl.filter.SharpenFilter;
import com.nordetix.filter.opengl.filter.WhiteBalanceFilter;
import com.nordetix.filter.opengl.filter.BlurFilter;
import com.nordetix.filter.opengl.filter.HorizontalBlurFilter;

import java.lang.reflect.InvocationTargetException;

/**
 *
 * 单个的{@link GLFilter},无须额外传参
 *
 */
public enum SpecialFilter {
    /**
     * 模糊滤镜
     */
    BLUR(BlurFilter.class),
    /**
     * 水平模糊滤镜
     */
    BLUR_HOR(HorizontalBlurFilter.class),
    /**
     * 垂直模糊滤镜
     */
    BLUR_VER(VerticalBlurFilter.class),
    /**
     * 锐化滤镜
     */
    SHARPEN(SharpenFilter.class),
    /**
     * 曝光滤镜
     */
    EXPOSURE(ExposureFilter.class),
    /**
     * 白平衡滤镜
     */
    WHITE_BALANCE(WhiteBalanceFilter.class),
    /**
     * 色调滤镜
     */
    HUE(HueFilter.class),
    /**
     * 亮度滤镜
     */
    BRIGHTNESS(BrightnessFilter.class),
    /**
     * 像素化滤镜
     */
    PIXELATION(PixelationFilter.class),
    /**
     * 对比度滤镜
     */
    CONTRAST(ContrastFilter.class),
    /**
     * 流光滤镜
     */
    FLUID(FluidFilter.class);

    /**
     * Set once per constant. Each class listed must have a public no-argument constructor, or
     * getFilter throws.
     */
    private Class<? extends GLFilter> mFilterClass;

    SpecialFilter(Class<? extends GLFilter> filterClass) {
        mFilterClass = filterClass;
    }

    /**
     * 获取具体的GLFilter
     */
    public GLFilter getFilter() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // getConstructor finds only public constructors and throws NoSuchMethodException
        // otherwise. An exception thrown inside the constructor surfaces as
        // InvocationTargetException. Each call returns a separate instance, so callers never share
        // a filter.
        return mFilterClass.getConstructor().newInstance();
    }
}
