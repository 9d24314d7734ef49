/*
 * Configured filter whose shader always comes from the bundled retrica lookup vertex and fragment
 * raw resources, not from the config's shader sources. It is wrapped in a RetricaFilter with the
 * lookup_wi_classic drawable preset as inputImageTexture2.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.RetricaFilter;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.IOException;

/**
 *
 * retrica滤镜父类，创建带有lookup纹理的滤镜
 *
 */
public class OpenGLRetricaFilter extends OpenGLFreedomFilter {

    private static final long serialVersionUID = 1L;

    public OpenGLRetricaFilter(int type, boolean lomoEnable, FilterOptions opts) {
        super(type, lomoEnable, opts);
    }

    @Override
    protected ShaderFilter createFilter(Context context) throws IOException {
        ShaderFilter shaderFilter = new RetricaFilter(ResourceReader.readRaw(context, R.raw.retrica_lookup_vertext), ResourceReader.readRaw(context, R.raw.retrica_lookup_fragment_filter));
        // Set while creating the filter, so any textureConfig entries are applied afterwards by
        // the parent's getOpenGLFilter.
        shaderFilter.setTextures(new String[]{"inputImageTexture2"}, new Bitmap[]{BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_wi_classic)});
        return shaderFilter;
    }
}
