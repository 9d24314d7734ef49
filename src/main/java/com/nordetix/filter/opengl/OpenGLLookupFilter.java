/*
 * Lookup-table filter. Its shader configuration is read at construction from the raw resource
 * com_nordetix_lookup_filter_config, and the table image is supplied later through setLookup.
 * getOpenGLFilter bypasses the parent's argument and texture handling and binds only mLookup, as
 * inputImageTexture2.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.ProgramFilter;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.IOException;

import org.json.JSONException;

/**
 *
 * Lookup滤镜，使用{@link ResourceReader}读取滤镜配置
 *
 */
public class OpenGLLookupFilter extends OpenGLFreedomFilter {

    private static final long serialVersionUID = 1L;
    private Bitmap mLookup;

    public OpenGLLookupFilter(Context context) throws IOException, JSONException {
        this(context, null);
    }

    public OpenGLLookupFilter(Context context, FilterOptions opts) throws IOException, JSONException {
        super(-1, false, opts);
        // getIdentifier returns 0 if the app package has no raw resource with this name.
        setConfig(context, ResourceReader.readRaw(context, context.getResources().getIdentifier("com_nordetix_lookup_filter_config", "raw", context.getPackageName())));
    }

    /**
     * 设置lookup Bitmap，用于变换
     */
    public void setLookup(Bitmap lookup) {
        mLookup = lookup;
    }

    @Override
    public ProgramFilter getOpenGLFilter(Context context) throws IOException {
        ShaderFilter shaderFilter = createFilter(context);
        // If setLookup was never called, the texture array holds a single null.
        shaderFilter.setTextures(new String[]{"inputImageTexture2"}, new Bitmap[]{mLookup});
        return shaderFilter;
    }
}
