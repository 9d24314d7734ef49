// Stand-in for the filter library's GL preview view: no GPU or encoder, so it keeps its inputs and a recording is an empty file.
package com.nordetix.filter.opengl.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import com.nordetix.filter.opengl.OpenGLFilter;
import com.nordetix.filter.opengl.camera.CameraInput;
import com.nordetix.filter.opengl.record.OnRecordStateChangedListener;
import com.nordetix.filter.opengl.render.OnFramePreparedListener;

import java.io.File;
import java.io.IOException;

public class FilterGLSurfaceView extends SurfaceView {

    private OnFramePreparedListener mFramePreparedListener;
    private OnFilterAddedListener mFilterAddedListener;
    private OnRecordStateChangedListener mRecordListener;
    private CameraInput mInput;
    private int mAngle;
    private OpenGLFilter mFilter;
    private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private File mPhotoPath;
    private boolean mRecording;

    public FilterGLSurfaceView(Context context) {
        super(context);
    }

    public void setOnFramePreparedListener(OnFramePreparedListener listener) {
        mFramePreparedListener = listener;
    }

    public void setOnFilterAddedListener(OnFilterAddedListener listener) {
        mFilterAddedListener = listener;
    }

    public void setOnRecordStateChangedListener(OnRecordStateChangedListener listener) {
        mRecordListener = listener;
    }

    public void setPreviewSource(CameraInput input, int angle) {
        mInput = input;
        mAngle = angle;
        if (input.getCamera() != null) {
            input.getCamera().startPreview();
        }
    }

    public void setFilter(OpenGLFilter filter) {
        mFilter = filter;
        if (mFilterAddedListener != null) {
            mFilterAddedListener.onFilterAdded(filter);
        }
    }

    public OpenGLFilter getFilter() {
        return mFilter;
    }

    public CameraInput getPreviewSource() {
        return mInput;
    }

    public void capturePhoto(File destPath) {
        mPhotoPath = destPath;
    }

    public void startRecording() {
        mRecording = true;
        if (mRecordListener != null) {
            mRecordListener.onRecordStart();
        }
    }

    public void stopRecording() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        File out = new File(getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try {
            out.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mRecordListener != null) {
            mRecordListener.onRecordStop(out);
        }
    }

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    public void requestRender() {
    }

    public void resetPreview() {
    }

    public void onPause() {
    }

    public void release() {
        mInput = null;
    }
}
