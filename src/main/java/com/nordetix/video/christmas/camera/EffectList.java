/*
 * Builds the catalogue of video filter effects offered by the camera screen. Each entry pairs a
 * lookup image and a blend video, both resolved as files under AppSetup.resourceDir, with an
 * optional download URL, and takes its display name and preview drawable from resources named
 * after the effect id. Entries whose resources are missing fall back to "no name" and the download
 * placeholder drawable.
 */
package com.nordetix.video.christmas.camera;

import android.content.Context;
import android.text.TextUtils;

import com.nordetix.filter.opengl.blend.VideoBlend;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class EffectList {

    /**
     * Returns a fixed-size list in display order (5, 8, 4, 3, 2, 1, 6, 7), so adding or removing
     * entries throws. Only effects 5, 8, 4, 3 and 2 carry a download URL; the rest pass null and
     * keep none.
     */
    public static final List<FilterEffect> getEffects(Context context){
       return Arrays.asList(
                createEffect(context,"z5", "effect5.mp4", 5,"http://assets.example/videoeffect/video_effect5.zip"),
                createEffect(context,"z8", "effect8.mp4", 8,"http://assets.example/videoeffect/video_effect8.zip"),
                createEffect(context,"z4", "effect4.mp4", 4,"http://assets.example/videoeffect/video_effect4.zip"),
                createEffect(context,"z3", "effect3.mp4", 3,"http://assets.example/videoeffect/video_effect3.zip"),
                createEffect(context,"z2", "effect2.mp4", 2,"http://assets.example/videoeffect/video_effect2.zip"),
               createEffect(context,"z1", "effect1.mp4", 1,null),
                createEffect(context, "z6", "effect6.mp4", 6,null),
                createEffect(context,"z7", "effect7.mp4", 7,null)
                );

    }

    /**
     * For example, effectId 5 looks up drawable "filter_preview_5" and string "filter_name_5".
     * getIdentifier returns 0 when a name is absent, which selects the fallbacks. An empty lookup
     * or blend name leaves that path null, so buildFilter skips that stage.
     */
    private static final FilterEffect createEffect(Context context,String lookup, String blend, int effectId,String downloadUrl) {
        String packageName = context.getPackageName();
        String lookupPath = null;
        if (!TextUtils.isEmpty(lookup))
            lookupPath = new File(AppSetup.resourceDir,lookup).getPath();
        String blendPath = null;
        if (!TextUtils.isEmpty(blend)) {
            blendPath = new File(AppSetup.resourceDir,blend).getPath();
        }
        FilterEffect effect = new FilterEffect(effectId,lookupPath,blendPath,VideoBlend.class);
        if (!TextUtils.isEmpty(downloadUrl)){
            effect.setDownloadUrl(downloadUrl);
        }
        int imgResId = context.getResources().getIdentifier("filter_preview_" + effectId, "drawable", packageName);
        int nameResId = context.getResources().getIdentifier("filter_name_" + effectId, "string", packageName);
        effect.setName(nameResId !=0 ? context.getString(nameResId) : "no name");
        effect.setPreviewResId(imgResId !=0 ? imgResId : R.drawable.filter_preview_download);
        return effect;
    }

    /**
     * Hard-coded to the eight entries built in getEffects; the two must be changed together.
     */
    public static final int getEffectCount(){
        return 8;
    }
}
