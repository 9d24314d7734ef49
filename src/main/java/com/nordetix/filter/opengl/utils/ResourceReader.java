/*
 * Reads a raw resource fully into memory in 1 KB chunks and decodes it as UTF-8, closing the
 * stream even when a read fails; OpenGLFilter uses it for the shader sources of built-in filters.
 */
package com.nordetix.filter.opengl.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceReader {

    /**
     * Reads a raw resource as UTF-8 text.
     */
    public static String readRaw(Context context, int resId) throws IOException {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // Decodes only after all the bytes are collected, so a multi-byte character split
            // across two chunks still decodes correctly.
            return bos.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
