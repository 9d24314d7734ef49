/*
 * Base of the serializable filter descriptions. A JSON config names the shaders and whether they
 * were downloaded, and subclasses build the actual GLFilter in getOpenGLFilter. getRenderFilter
 * wraps that call and applies the stored progress when the subclass opts in. The mDownload flag
 * decides how each name is resolved: downloaded filters read files and parse bitmap paths as file
 * paths, while built-in ones look up raw and drawable resources.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 滤镜父类：由json配置描述（着色器、参数、纹理），由{@link #getRenderFilter(Context)}生成要渲染的{@link GLFilter}
 *
 */
public abstract class OpenGLFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int mType;
    private boolean mLomo;
    /**
     * Transient and null unless given to the three-argument constructor; readShaderSource
     * dereferences it for downloaded filters, so those need options that are present after any
     * deserialization.
     */
    private transient FilterOptions mOpts;
    /**
     * Defaults to 1, the top of the 0 to 1 range, and is used only when isFilterProgressAble
     * returns true.
     */
    private float mProgress = 1f;
    /**
     * 配置中的"download"：下载的滤镜的着色器与纹理是文件路径，否则是资源名
     */
    private boolean mDownload;
    private String mVertexShader;
    private String mFragmentShader;

    public OpenGLFilter(int type, boolean lomo) {
        this(type, lomo, null);
    }

    public OpenGLFilter(int type, boolean lomo, FilterOptions opts) {
        mType = type;
        mLomo = lomo;
        mOpts = opts;
    }

    /**
     * 解析json配置并交给{@link #onConfig(Context, JSONObject)}
     */
    public void setConfig(Context context, String json) throws JSONException {
        onConfig(context, new JSONObject(json));
    }

    protected void onConfig(Context context, JSONObject json) throws JSONException {
        // A missing key falls back to the given default, so absent shader names stay null and an
        // absent flag means built-in resources.
        mDownload = json.optBoolean("download", false);
        mVertexShader = json.optString("vertexShader", null);
        mFragmentShader = json.optString("fragmentShader", null);
    }

    protected abstract GLFilter getOpenGLFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * 生成要渲染的滤镜，支持进度的滤镜带上{@link #getRealProgress()}
     */
    public GLFilter getRenderFilter(Context context) throws IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // A subclass's exceptions pass straight to the caller; progress is set only after the
        // filter is built.
        GLFilter filter = getOpenGLFilter(context);
        if (isFilterProgressAble()) {
            filter.setProgress(getRealProgress());
        }
        return filter;
    }

    /**
     * Off in the base class; subclasses return true to receive setProgress values in
     * getRenderFilter.
     */
    public boolean isFilterProgressAble() {
        return false;
    }

    /**
     * @param progress 0到1
     */
    public void setProgress(float progress) {
        mProgress = progress;
    }

    public float getRealProgress() {
        return mProgress;
    }

    public boolean isDownload() {
        return mDownload;
    }

    public boolean isLomoEnable() {
        return mLomo;
    }

    public void setLomo(boolean isLomo) {
        mLomo = isLomo;
    }

    /**
     * 下载的滤镜path为文件路径，否则为drawable资源id
     */
    protected Bitmap getFilterBitmap(Context context, String path) {
        if (isDownload()) {
            return BitmapFactory.decodeFile(path);
        }
        // For built-in filters the path must be a decimal drawable id, for example "123" decodes
        // resource 123; any other text throws NumberFormatException.
        return BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(path));
    }

    protected String getVertexShaderSource(Context context) throws IOException {
        return readShaderSource(context, mVertexShader);
    }

    protected String getFragmentShaderSource(Context context) throws IOException {
        return readShaderSource(context, mFragmentShader);
    }

    /**
     * 下载的滤镜通过{@link FilterOptions}的TextLoader读取文件，否则读取同名raw资源
     */
    private String readShaderSource(Context context, String name) throws IOException {
        if (isDownload()) {
            // The stream is opened here and closed in the finally block, even when the loader
            // throws.
            InputStream in = new FileInputStream(name);
            try {
                return mOpts.getTextLoader().load(context, in);
            } finally {
                in.close();
            }
        }
        // getIdentifier returns 0 when no raw resource has that name, and opening id 0 throws
        // Resources.NotFoundException.
        return ResourceReader.readRaw(context, context.getResources().getIdentifier(name, "raw", context.getPackageName()));
    }
}
