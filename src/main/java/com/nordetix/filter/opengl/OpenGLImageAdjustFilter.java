/*
 * Image adjustment filter holding seven integer percentages for brightness, contrast, saturation,
 * temperature, blur, sharpen and vignette, each set through a plain setter. Each getOpenGLFilter
 * call builds a fresh AdjustmentFilter and passes it every value divided by 100. Brightness,
 * contrast, saturation and temperature default to 100, meaning 1.0; blur, sharpen and vignette
 * default to 0. It ignores JSON configuration, has no progress control and no Lomo support, and
 * setter changes take effect only on the next getOpenGLFilter call.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.AdjustmentFilter;
import com.nordetix.filter.opengl.filter.GLFilter;

import java.io.IOException;

import org.json.JSONObject;

/**
 *
 * 此处的滤镜有所不同，{@link OpenGLFilter#getOpenGLFilter(Context)} 会对filter中存在的参数进行修改，然后返回
 *
 */
public class OpenGLImageAdjustFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;

    /**
     * 图像明亮度增量
     */
    private int mBrightness = BRIGHTNESS_DEFAULT;
    private static final int BRIGHTNESS_DEFAULT = 100;
    /**
     * 图像对比度增量
     */
    private int mContrast = CONTRAST_DEFAULT;
    private static final int CONTRAST_DEFAULT = 100;
    /**
     * 图像饱和度增量
     */
    private int mSaturation = SATURATION_DEFAULT;
    private static final int SATURATION_DEFAULT = 100;

    private int mTemperature = TEMPERATURE_DEFAULT;
    private static final int TEMPERATURE_DEFAULT = 100;
    /**
     * 模糊
     */
    private int mBlur = BLUR_DEFAULT;
    private static final int BLUR_DEFAULT = 0;
    /**
     * 锐化
     */
    private int mSharpen = SHARPEN_DEFAULT;
    private static final int SHARPEN_DEFAULT = 0;

    private int mVignette = VIGNETTE_DEFAULT;
    private static final int VIGNETTE_DEFAULT = 0;
    private FilterOptions mOpts;

    /**
     * Uses the fixed type -100 and the two-argument super constructor. The options are kept here
     * and handed to each AdjustmentFilter instead of the superclass.
     */
    public OpenGLImageAdjustFilter(FilterOptions opts) {
        super(-100, false);
        this.mOpts = opts;
    }

    /**
     * The null options reach AdjustmentFilter unchanged.
     */
    public OpenGLImageAdjustFilter() {
        this(null);
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) throws IOException {
        // Scaling example: setContrast(150) gives 1.5f and setBlur(25) gives 0.25f. The 100.0f
        // divisor avoids integer division.
        AdjustmentFilter adjustmentFilter = new AdjustmentFilter(context, mOpts);
        adjustmentFilter.setBrightness(mBrightness / 100.0f);
        adjustmentFilter.setBlur(mBlur / 100.0f);
        adjustmentFilter.setContrast(mContrast / 100.0f);
        adjustmentFilter.setSaturation(mSaturation / 100.0f);
        adjustmentFilter.setSharpen(mSharpen / 100.0f);
        adjustmentFilter.setTemperature(mTemperature / 100.0f);
        adjustmentFilter.setVignette(mVignette / 100.0f);
        return adjustmentFilter;
    }

    @Override
    public boolean isFilterProgressAble() {
        return false;
    }

    /**
     * The JSON is ignored, so the fields keep their defaults or setter values.
     */
    @Override
    protected void onConfig(Context context, JSONObject json) {

    }

    /**
     * 设置明度
     */
    public void setBrightness(int brightness) {
        // None of the setters check the range. Any int is stored and scaled by 1/100 only when the
        // filter is built.
        mBrightness = brightness;
    }

    /**
     * 设置对比度
     */
    public void setContrast(int contrast) {
        mContrast = contrast;
    }

    /**
     * 设置饱和度
     */
    public void setSaturation(int saturation) {
        mSaturation = saturation;
    }

    /**
     * 设置温度值
     */
    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    /**
     * 设置锐化值
     */
    public void setSharpen(int sharpen) {
        mSharpen = sharpen;
    }

    /**
     * 设置模糊值
     */
    public void setBlur(int blur) {
        mBlur = blur;
    }

    /**
     * 设置暗角值
     */
    public void setVignette(int vignette) {
        mVignette = vignette;
    }

    @Override
    public boolean isLomoEnable() {
        // 图像调整不支持Lomo
        return false;
    }

    @Override
    public void setLomo(boolean isLomo) {
        // 图像调整不支持Lomo
    }
}
