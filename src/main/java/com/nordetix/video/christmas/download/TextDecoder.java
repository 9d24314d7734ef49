/*
 * Text loader that decodes an encoded stream with FileUtils.decrypt under its own key and returns
 * it as a String in the platform default charset, or null when reading fails.
 */
package com.nordetix.video.christmas.download;

import android.content.Context;

import com.nordetix.filter.opengl.loader.TextLoader;

import java.io.IOException;
import java.io.InputStream;

class TextDecoder implements TextLoader {

    @Override
    public String load(Context context, InputStream srcStream) {
        try {
            byte[] data = FileUtils.decrypt(srcStream, "JSpo3-0isdpf-0w");
            return new String(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
