/*
 * Curve filter backed by ACV data. Each constructor reads the whole stream into a byte array once.
 * Each getOpenGLFilter call then gives a new AcvCurveFilter a fresh ByteArrayInputStream over that
 * array, so the same data serves any number of filters. Filters compare equal by name alone, where
 * the name is the file name or one supplied by the caller.
 */
package com.nordetix.filter.opengl;

import android.content.Context;

import com.nordetix.filter.opengl.filter.AcvCurveFilter;
import com.nordetix.filter.opengl.filter.GLFilter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * Adobe ACV类
 *
 */
public class OpenglACVFilter extends OpenGLFilter {

    private static final long serialVersionUID = 1L;

    /**
     * 此滤镜名称
     */
    private String mName;
    /**
     * 此滤镜ACV文件数据
     */
    private byte[] acvData;

    /**
     * @param acvPath acv文件路径
     */
    public OpenglACVFilter(String acvPath) throws IOException {
        // The path constructor opens its own stream and closes it in finally, even when reading
        // fails.
        super(-101, false);
        File acvFile = new File(acvPath);
        mName = acvFile.getName();
        FileInputStream acvInput = new FileInputStream(acvFile);
        try {
            cacheAcvData(acvInput);
        } finally {
            acvInput.close();
        }
    }

    /**
     * The caller keeps ownership of acvInput: it is read to the end but not closed here.
     */
    public OpenglACVFilter(String filterName, InputStream acvInput) throws IOException {
        super(-101, false);
        mName = filterName;
        cacheAcvData(acvInput);
    }

    private void cacheAcvData(InputStream acvInput) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Copies in 1024-byte chunks until read returns -1, so a stream of any length is buffered
        // completely.
        while ((len = acvInput.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.flush();
        bos.close();
        acvData = bos.toByteArray();
    }

    public String getName() {
        return mName;
    }

    @Override
    public GLFilter getOpenGLFilter(Context context) {
        AcvCurveFilter filter = new AcvCurveFilter();
        filter.setAcvData(new ByteArrayInputStream(acvData));
        return filter;
    }

    @Override
    public boolean isFilterProgressAble() {
        return true;
    }

    @Override
    public boolean isLomoEnable() {
        // ACV Curve滤镜不支持lomo效果
        return false;
    }

    @Override
    public void setLomo(boolean isLomo) {
        // ACV Curve滤镜不支持lomo效果
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OpenglACVFilter)) return false;
        OpenglACVFilter other = (OpenglACVFilter) o;
        // Two filters from files with the same name in different folders count as equal. A null
        // name on the other filter throws NullPointerException here.
        return other.getName().equals(mName);
    }
}
