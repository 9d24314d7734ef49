/*
 * Application subclass that exposes a static application context and, on start, configures the
 * shared image loader and registers with the push-messaging helper. onCreate stores the instance
 * before anything else so later static callers such as AppPrefs can get a context.
 */
package com.nordetix.video.christmas;

import android.app.Application;
import android.content.Context;

import com.google.android.gcm.ServerUtilities;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nordetix.video.christmas.download.FileUtils;

public class VideoMakerApplication extends Application  {
    private static Context instance;//上下文

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getAppContext works for any code run by the steps below.
        instance=this;
        initImageLoader();
        // The reminder handler is installed before registration starts.
        ServerUtilities.setRCGcmOperation(new ComeBackReminder());
        ServerUtilities.register(this);
    }

    private void initImageLoader(){
        // Weak memory cache and one cached size per image keep memory low; five threads take tasks
        // first-in, first-out, and MD5 hashes of the URLs name the disk files.
        ImageLoaderConfiguration.Builder config=new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .threadPoolSize(5)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO);
        // The folder must exist before the unlimited disk cache is built over it.
        FileUtils.makeDirs(AppSetup.imageCacheDir);

        config.diskCache(new UnlimitedDiscCache(AppSetup.imageCacheDir));

        ImageLoaderConfiguration configuration=config.build();
        // ImageLoader is a singleton, so this configuration applies app-wide.
        ImageLoader.getInstance().init(configuration);
    }
    /**
     * 获得上下文
     */
    public static final Context getAppContext(){
        // Null until onCreate has run.
        return instance;
    }

}
