package com.nordetix.filter.opengl.loader;

import android.content.Context;

import java.io.InputStream;

/**
 * Turns the stream of a downloaded filter's text file (shader source) into text.
 */
public interface TextLoader {

    /**
     * Implementations need not close the stream, because OpenGLFilter closes it after load
     * returns.
     */
    String load(Context context, InputStream srcStream);
}
