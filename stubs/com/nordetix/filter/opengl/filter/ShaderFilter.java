// Stand-in for the filter library's shader filter: keeps its uniform values and textures by name.
package com.nordetix.filter.opengl.filter;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShaderFilter extends ProgramFilter {

    private final Map<String, Float> mArguments = new LinkedHashMap<String, Float>();
    private final Map<String, Bitmap> mTextures = new LinkedHashMap<String, Bitmap>();

    public ShaderFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public void setArguments(String[] names, float[] values) {
        for (int i = 0; i < names.length; i++) {
            mArguments.put(names[i], values[i]);
        }
    }

    public void setTextures(String[] names, Bitmap[] bitmaps) {
        for (int i = 0; i < names.length; i++) {
            mTextures.put(names[i], bitmaps[i]);
        }
    }

    public Map<String, Float> getArguments() {
        return mArguments;
    }

    public Map<String, Bitmap> getTextures() {
        return mTextures;
    }
}
