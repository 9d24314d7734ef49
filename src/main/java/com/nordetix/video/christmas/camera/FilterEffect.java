/*
 * Describes one selectable filter effect and turns it into an OpenGL filter chain. An effect holds
 * optional file paths for a lookup image and a blend video, plus the blend class to use;
 * buildFilter chains a lookup stage, a video blend stage and the shared blendFilter, in that
 * order. filesExist lets callers check that the referenced files are on disk before building, and
 * the download URL points to where they can be fetched.
 */
package com.nordetix.video.christmas.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nordetix.filter.opengl.CustomOpenGLFilterGroup;
import com.nordetix.filter.opengl.OpenGLBlendFilter;
import com.nordetix.filter.opengl.OpenGLFilter;
import com.nordetix.filter.opengl.OpenGLLookupFilter;
import com.nordetix.filter.opengl.OpenGLVideoBlendFilter;
import com.nordetix.filter.opengl.blend.BaseBlend;
import com.nordetix.filter.opengl.blend.DefaultBlend;
import com.nordetix.video.christmas.download.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FilterEffect {

    /**
     * One static instance, appended last to every chain that buildFilter builds.
     */
    public static final OpenGLBlendFilter blendFilter = new OpenGLBlendFilter(DefaultBlend.class);

    private int effectId;
    private String name;
    private String downloadUrl;
    private int previewResId;
    private boolean enabled = false;
    private String lookupPath;
    private String blendPath;
    /**
     * Passed to OpenGLVideoBlendFilter only when a blend path is present.
     */
    private Class<? extends BaseBlend> filterClass;

    public FilterEffect(int id, String lookupPath, String blendPath, Class<? extends BaseBlend> clazz) {
        this.lookupPath = lookupPath;
        this.blendPath = blendPath;
        this.filterClass = clazz;
        this.effectId = id;
    }

    public int getEffectId() {
        return effectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPreviewResId() {
        return previewResId;
    }

    public void setPreviewResId(int previewResId) {
        this.previewResId = previewResId;
    }

    /**
     * An effect with both paths yields three filters, lookup then video blend then the shared
     * blendFilter; one with neither yields just blendFilter. A missing lookup file throws
     * IOException from the FileInputStream before any filter is created.
     */
    public OpenGLFilter buildFilter(Context context) throws IOException, JSONException {
        List<OpenGLFilter> filters = new ArrayList<OpenGLFilter>();
        if (!TextUtils.isEmpty(lookupPath)) {
            Bitmap bitmap = loadLookupBitmap(lookupPath);
            OpenGLLookupFilter lookupFilter = new OpenGLLookupFilter(context, FileUtils.filterOptions);
            lookupFilter.setLookup(bitmap);
            filters.add(lookupFilter);
        }
        if (!TextUtils.isEmpty(blendPath)) {
            OpenGLVideoBlendFilter videoBlendFilter = new OpenGLVideoBlendFilter(blendPath, filterClass);
            filters.add(videoBlendFilter);
        }
        filters.add(blendFilter);

        // Copies the list into an array in the same order, because CustomOpenGLFilterGroup is
        // built from an array.
        OpenGLFilter[] filtersArray = new OpenGLFilter[filters.size()];

        for (int i = 0; i < filtersArray.length; i++) {
            filtersArray[i] = filters.get(i);
        }
        filters.clear();

        return new CustomOpenGLFilterGroup(filtersArray);

    }

    private Bitmap loadLookupBitmap(String path) throws IOException {
        return FileUtils.decodeBitmap(new FileInputStream(new File(path)));
    }

    /**
     * An empty or null path counts as present, so an effect with no files always reports true;
     * otherwise every non-empty path must exist.
     */
    public boolean filesExist() {
        boolean lookupFileExist = true;
        if (!TextUtils.isEmpty(lookupPath)) {
            File lookupFile = new File(lookupPath);
            lookupFileExist = lookupFile.exists();
        }
        boolean blendFileExist = true;
        if (!TextUtils.isEmpty(blendPath)) {
            File blendFile = new File(blendPath);
            blendFileExist = blendFile.exists();
        }

        return lookupFileExist && blendFileExist;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
