// Stand-in for the filter library's image adjustment filter: keeps the values it is given.
package com.nordetix.filter.opengl.filter;

import android.content.Context;

import com.nordetix.filter.opengl.FilterOptions;

public class AdjustmentFilter extends GLFilter {

    public float brightness, blur, contrast, saturation, sharpen, temperature, vignette;
    public final FilterOptions options;

    public AdjustmentFilter(Context context, FilterOptions opts) {
        options = opts;
    }

    public void setBrightness(float value) {
        brightness = value;
    }

    public void setBlur(float value) {
        blur = value;
    }

    public void setContrast(float value) {
        contrast = value;
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    public void setSharpen(float value) {
        sharpen = value;
    }

    public void setTemperature(float value) {
        temperature = value;
    }

    public void setVignette(float value) {
        vignette = value;
    }
}
