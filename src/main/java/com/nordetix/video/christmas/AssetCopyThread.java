/*
 * Worker thread that copies the files under the APK's "resources" asset folder into
 * AppSetup.resourceDir, then signals the callback given by AppSetup. Files already on disk are
 * left untouched, so repeated launches copy only what is missing.
 */
package com.nordetix.video.christmas;

import android.content.Context;
import android.content.res.AssetManager;

import com.nordetix.video.christmas.download.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class AssetCopyThread extends Thread {

    private final Context context;
    private final CompletionCallback callback;

    AssetCopyThread(Context context, CompletionCallback callback) {
        super();
        this.context=context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The lock covers both the copy and the callback, so waiters resume only after onComplete
        // has returned.
        synchronized (AppSetup.lock){
            String[] dirs={"resources"};
            File destFile;
            String dirName = null;
            AssetManager assetManager=context.getAssets();
            for (int i = 0; i < dirs.length; i++) {
                dirName=dirs[i];
                destFile=AppSetup.resourceDir;
                try {
                    // An IOException from listing, opening or saving ends the loop for this
                    // folder; the remaining files are skipped but the callback still runs.
                    for (String name : assetManager.list(dirName)){
                        StringBuilder builder=new StringBuilder();
                        builder.append(dirName).append(File.separatorChar).append(name);
                        File file=new File(destFile, name);
                        // Existence is the only check; an existing file is never overwritten even
                        // if the asset differs.
                        if (!file.exists()){
                            InputStream inputStream=assetManager.open(builder.toString());
                            FileUtils.saveStream(inputStream,file);
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            callback.onComplete();
        }
    }
}
