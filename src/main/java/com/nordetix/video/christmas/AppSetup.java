/*
 * Prepares global state before video work starts: pushes the theme's background colour into the GL
 * helpers, records screen geometry, loads the snow blend bitmaps and creates the storage folders.
 * The call order is fixed: initialize runs the colour, metrics and bitmap steps on the caller's
 * thread, then prepareStorage starts AssetCopyThread, so the callback fires later on that worker
 * thread, not the caller's. The shared lock lets other code wait until asset copying has finished.
 */
package com.nordetix.video.christmas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.nordetix.filter.opengl.GlColorUtils;
import com.nordetix.video.christmas.camera.FilterEffect;
import com.nordetix.video.christmas.download.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NewApi")
public class AppSetup {
    public static float aspectRatio;
    public static int screenMaxSide;
    public static int screenMinSide;

    /**
     * Held by AssetCopyThread for the whole copy, so anything synchronizing on it blocks until
     * resources are in place.
     */
    static final Object lock=new Object();

    /**
     * Arrays.asList gives a fixed-size list; set or get work but add and remove throw.
     */
    public static final List<Integer> typeIds= Arrays.asList(3, 4, 8, 5);

    /**
     * Finished videos go to a folder in the public DCIM directory, while working files live under
     * the hidden appDir.
     */
    public static final File outputDir=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Xmas Video Maker");
    public static final File appDir =new File(Environment.getExternalStorageDirectory(),".NordeTix/VideoMaker");
    public static final File tempDir =new File(appDir,"temps");
    public static final File resourceDir =new File(appDir,"resource");
    /**
     * Used by VideoMakerApplication as the image loader's disk cache folder.
     */
    public static final  File imageCacheDir=new File(Environment.getExternalStorageDirectory(),".nordetix/imageCache");

    public static final void initialize(final Context context,final CompletionCallback callback){
        int backgroundColor;
        // The theme-aware overload exists only from API 23; older devices use the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            backgroundColor=context.getResources().getColor(R.color.background_color,context.getTheme());
        }else {
            backgroundColor=context.getResources().getColor(R.color.background_color);
        }
        // Only the RGB channels are taken from the resource; alpha is forced to fully opaque.
        GlColorUtils.setBackgroundColor(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor), 255);

        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        screenMaxSide=Math.max(metrics.widthPixels, metrics.heightPixels);
        screenMinSide=Math.min(metrics.widthPixels, metrics.heightPixels);
        // Always at most 1 since min is divided by max; a 1080x1920 screen gives 1080/1920 =
        // 0.5625 in either orientation.
        aspectRatio = (float)screenMinSide/screenMaxSide;
        loadBlendBitmaps(context);
        prepareStorage(context, callback);
    }

    private static void loadBlendBitmaps(final Context context){
        Bitmap map0=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_snow_0);
        Bitmap map1=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_1);
        Bitmap map2=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_2);
        Bitmap map3=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_3);
        Bitmap map4=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_4);
        Bitmap map5=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_5);
        Bitmap map6=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_6);
        Bitmap map7=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_7);
        Bitmap map8=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_snow_8);
        // All nine snow frames go to the shared blend filter together, in resource order.
        FilterEffect.blendFilter.setBlendBitmap(new Bitmap[]{map0,map1,map2,map3,map4,map5,map6,map7,map8},200);
    }

    private static void prepareStorage(Context context,CompletionCallback callback){
        // Folders are created before the copy thread starts, since it writes into resourceDir.
        FileUtils.makeDirs(appDir);
        FileUtils.makeDirs(tempDir);
        FileUtils.makeDirs(resourceDir);
        FileUtils.makeDirs(outputDir);
        // Returns right away; completion is reported only through the callback.
        new AssetCopyThread(context,callback).start();
    }




}
