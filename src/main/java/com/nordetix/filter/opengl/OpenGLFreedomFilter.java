/*
 * Shader-based filter configured from JSON. onConfig reads the optional argumentConfig and
 * textureConfig objects into parallel arrays: names with float values, and names with bitmap
 * paths. getOpenGLFilter later builds a ShaderFilter from the vertex and fragment shader sources
 * and pushes those arguments and texture bitmaps into it. Configuration must therefore be applied
 * before getOpenGLFilter for the arrays to be filled; if neither key is present, the shader gets
 * no extra arguments or textures. Subclasses change the ShaderFilter type by overriding
 * createFilter.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.ProgramFilter;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 新建滤镜使用此父类来实现，与{@link ShaderFilter}搭配使用
 *
 */
public class OpenGLFreedomFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;
    /**
     * 特殊配置参数名称
     */
    private String[] mSpecialNames;
    /**
     * 特殊配置参数数值
     */
    private float[] mSpecialValues;
    /**
     * 纹理参数名称
     */
    private String[] mTextureNames;
    /**
     * 纹理参数对应的bitmap路径
     */
    private String[] mTextureBitmapPaths;

    /**
     * Lomo是否开启
     */
    private boolean mIsLomoOpened = false;

    public OpenGLFreedomFilter(int type, boolean lomoEnable, FilterOptions opts) {
        super(type, lomoEnable, opts);
    }

    @Override
    protected ProgramFilter getOpenGLFilter(Context context) throws IOException {
        ShaderFilter shaderFilter = createFilter(context);
        // Arguments are applied only when both arrays exist. onConfig fills them in one loop, so
        // they have the same length and index order.
        if (mSpecialValues != null && mSpecialNames != null) {
            shaderFilter.setArguments(mSpecialNames, mSpecialValues);
        }
        // Textures depend only on mTextureNames being set. mTextureBitmapPaths is filled in the
        // same loop, so it is non-null whenever the names are.
        if (mTextureNames != null) {
            shaderFilter.setTextures(mTextureNames, getTextureBitmaps(context));
        }
        return shaderFilter;
    }

    /**
     * 创建一个ShaderFilter,子类可以复写它实现ShaderFilter的子类以进行扩展
     */
    protected ShaderFilter createFilter(Context context) throws IOException {
        return new ShaderFilter(getVertexShaderSource(context), getFragmentShaderSource(context));
    }

    /**
     * Configured shader filters support progress adjustment.
     */
    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    protected void onConfig(Context context, JSONObject json) throws JSONException {
        super.onConfig(context, json);
        // Each key of argumentConfig becomes a name, and its numeric value is narrowed to float.
        // For example, {"intensity":0.75} yields names ["intensity"] and values [0.75f]. A value
        // that is not numeric makes getDouble throw JSONException.
        if (json.has("argumentConfig")) {
            JSONObject argumentJson = json.getJSONObject("argumentConfig");
            JSONArray names = argumentJson.names();
            // names() returns null for an empty object, so an empty argumentConfig leaves any
            // earlier arrays unchanged.
            if (names != null) {
                mSpecialNames = new String[names.length()];
                mSpecialValues = new float[names.length()];
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    float value = (float) argumentJson.getDouble(name);
                    mSpecialNames[i] = name;
                    mSpecialValues[i] = value;
                }
            }
        }
        // Each key of textureConfig is a texture name, and its value is a path. Both arrays share
        // the same index order.
        if (json.has("textureConfig")) {
            JSONObject textureJson = json.getJSONObject("textureConfig");
            JSONArray names = textureJson.names();
            if (names != null) {
                mTextureNames = new String[names.length()];
                mTextureBitmapPaths = new String[names.length()];
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    // For bundled filters the value is a drawable name and is turned into its
                    // resource id as a string. getIdentifier returns 0 when no such drawable
                    // exists, which gives "0".
                    String path = textureJson.getString(name);
                    mTextureNames[i] = name;
                    // 非下载的滤镜以drawable资源id作为纹理路径
                    mTextureBitmapPaths[i] = isDownload() ? path : "" + context.getResources().getIdentifier(path, "drawable", context.getPackageName());
                }
            }
        }
    }

    /**
     * 获取纹理参数对应的Bitmap
     */
    private Bitmap[] getTextureBitmaps(Context context) {
        // Loads one bitmap per configured path through getFilterBitmap, in the same order as
        // mTextureNames, so names and bitmaps pair up by index.
        Bitmap[] bmps = new Bitmap[mTextureBitmapPaths.length];
        for (int i = 0; i < bmps.length; i++) {
            bmps[i] = getFilterBitmap(context, mTextureBitmapPaths[i]);
        }
        return bmps;
    }

    /**
     * Reports Lomo as supported whatever lomoEnable value was passed to the constructor.
     */
    @Override
    public boolean isLomoEnable() {
        return true;
    }

    @Override
    public void setLomo(boolean isLomo) {
        mIsLomoOpened = isLomo;
    }
}
