/*
 * Camera view that shows a filtered OpenGL preview, switches between the device's cameras and
 * forwards capture and recording calls. A switch sets the target id on one reused CameraSwitchTask
 * and runs it on a new thread. That thread connects the camera under the static cameraLock, then
 * posts CameraStartTask to the handler, which calls openCamera to build the FilterGLSurfaceView
 * lazily and attach the camera. pause tears both down and sets paused, so later tasks do nothing,
 * and resume reopens cameraId. Camera errors are posted back to the view and reach the listener
 * set with setOnCameraOperationFailedListener.
 */
package com.nordetix.video.christmas.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.nordetix.filter.opengl.camera.CameraInput;
import com.nordetix.filter.opengl.camera.CameraPreviewCallback;
import com.nordetix.filter.opengl.record.OnRecordStateChangedListener;
import com.nordetix.filter.opengl.render.OnFramePreparedListener;
import com.nordetix.filter.opengl.widget.FilterGLSurfaceView;
import com.nordetix.filter.opengl.widget.OnFilterAddedListener;
import com.nordetix.video.christmas.AppSetup;
import com.nordetix.video.christmas.camera.CameraController;
import com.nordetix.video.christmas.camera.CameraControl;
import com.nordetix.video.christmas.camera.CameraErrorListener;
import com.nordetix.video.christmas.camera.FilterEffect;

import java.io.File;

public class CameraLayout extends FrameLayout implements CameraPreviewCallback, OnFramePreparedListener,
		CameraErrorListener {

	/**
	 * Static, so a single monitor guards camera switch, release and filter changes across every
	 * CameraLayout instance.
	 */
	static Object cameraLock = new Object();

	/**
	 * Never null after initView and empty when there is no camera; index 0 and index 1 are the two
	 * ids the type mapping uses.
	 */
	private int[] cameraIds;
	private View bottomBorder;
	private OnFilterAddedListener filterAddedListener;
	/**
	 * Set by pause and cleared by resume; the switch and start tasks skip their work while it is
	 * true.
	 */
	boolean paused = false;
	CameraControl cameraHelper;
	/**
	 * Built in the constructor, so it posts to the Looper of the thread that created the view; the
	 * switch thread reports back through it.
	 */
	Handler handler;
	/**
	 * Stays -1 until setCameraId or a completed switch sets it.
	 */
	int cameraId;

	/**
	 * Short and long screen sides, used as the lengths of the vertical and horizontal border
	 * lines.
	 */
	private int edgeLength;
	private int barLength;

	private FilterGLSurfaceView glSurfaceView;

	/** 宽高比例 */
	private final float aspectRatio;
	OnCameraChangedListener cameraChangedListener;
	private View topBorder;
	private View leftBorder;
	private View rightBorder;
	private CameraErrorListener cameraOperationFailedListener;
	Runnable openCameraTask;
	/**
	 * Last filter source requested; openCamera reapplies it to each newly attached preview.
	 */
	private FilterEffect pendingInput;
	private float photographAngle;
	private OnRecordStateChangedListener recordStateListener;
	/**
	 * One task object serves every switch, and its target id is overwritten before each start.
	 */
	private CameraSwitchTask cameraSwitchTask;

	public CameraLayout(Context context) {
		super(context);
		cameraHelper = new CameraController();
		handler = new Handler();
		cameraId = -1;
		edgeLength = AppSetup.screenMinSide;
		barLength = AppSetup.screenMaxSide;
		aspectRatio = 1.3333F;
		cameraSwitchTask = new CameraSwitchTask(this);
		openCameraTask = new CameraStartTask(this);
		initView();
	}

	public CameraLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		cameraHelper = new CameraController();
		handler = new Handler();
		cameraId = -1;
		edgeLength = AppSetup.screenMinSide;
		barLength = AppSetup.screenMaxSide;
		aspectRatio = 1.3333F;
		cameraSwitchTask = new CameraSwitchTask(this);
		openCameraTask = new CameraStartTask(this);
		initView();
	}

	public boolean isMirrored() {
		return true;
	}

	/**
	 * True only with at least two cameras and the current id at index 1, the id getCameraType maps
	 * to type 1.
	 */
	public boolean isFrontCameraSelected() {
		return hasMultipleCameras() && cameraId == cameraIds[1];
	}

	private float getPhotographAngle() {
		float angle = cameraHelper.getDisplayOrientation((Activity) getContext(), cameraId);
		return isFrontCameraSelected() && !isMirrored() ? -angle : angle;
	}

	public void setInputSource(FilterEffect inputSource) {
		// A live preview gets the built filter at once, and only a successful apply replaces
		// pendingInput; without a preview the source is just stored for openCamera to apply.
		synchronized (cameraLock) {
			if (glSurfaceView != null) {
				try {
					glSurfaceView.setFilter(inputSource.buildFilter(getContext()));
					pendingInput = inputSource;
				} catch(Exception e){
					e.printStackTrace();
				} 
			} else {
				pendingInput = inputSource;
			}
		}
	}

	private void initView() {
		setWillNotDraw(false);
		cameraHelper.setCallback(this);
		// getCameraIds answers null when the device has no camera.
		int[] ids = cameraHelper.getCameraIds();
		cameraIds = ids != null ? ids : new int[0];
		// Borders go in first, and the preview is later inserted at index 0 so it stays beneath
		// them.
		addBorderViews();
	}

	/** Creates the preview view if needed and attaches the current camera to it. */
	final void openCamera() {
		// Reached through CameraStartTask on the handler thread, after CameraSwitchTask has
		// switched the helper to cameraId.
		Camera camera = cameraHelper.getCamera();
		photographAngle = cameraHelper.getDisplayOrientation((Activity) getContext(), cameraId);
		if (glSurfaceView == null) {
			glSurfaceView = new FilterGLSurfaceView(getContext());
			glSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			// Listeners set before this view existed are attached now from the stored fields.
			glSurfaceView.setOnFramePreparedListener(this);
			glSurfaceView.setOnFilterAddedListener(filterAddedListener);
			glSurfaceView.setOnRecordStateChangedListener(recordStateListener);
			addView(glSurfaceView, 0);
		}
		try {
			glSurfaceView.setPreviewSource(new CameraInput(camera), (int) photographAngle);
			// A filter chosen earlier, or used with the previous preview, is applied to the new
			// one.
			if (pendingInput != null) {
				setInputSource(pendingInput);
			}
		} catch(Exception e) {
			e.printStackTrace();
			// A failure is reported as error code 0 through the posted error task instead of being
			// thrown.
			onCameraError(0);
		}
	}

	private void addBorderViews() {
		// Bottom border view
		bottomBorder = new View(getContext());
		android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(barLength, 1);
		layoutparams.gravity = Gravity.BOTTOM;
		bottomBorder.setLayoutParams(layoutparams);
		bottomBorder.setBackgroundColor(Color.WHITE);
		// Each line's pivot sits on the edge it is pinned to, so a scale grows the line away from
		// that edge.
		bottomBorder.setPivotX(0.0F);
		bottomBorder.setPivotY(1.0F);
		addView(bottomBorder);
		// Top border view
		topBorder = new View(getContext());
		layoutparams = new android.widget.FrameLayout.LayoutParams(barLength, 1);
		topBorder.setLayoutParams(layoutparams);
		topBorder.setBackgroundColor(Color.WHITE);
		topBorder.setPivotX(0.0F);
		topBorder.setPivotY(0.0F);
		addView(topBorder);
		// Left border view
		leftBorder = new View(getContext());
		// Vertical lines are 1 pixel wide and as tall as the short screen side; the right one is
		// pinned by RIGHT gravity.
		layoutparams = new android.widget.FrameLayout.LayoutParams(1, edgeLength);
		leftBorder.setLayoutParams(layoutparams);
		leftBorder.setBackgroundColor(Color.WHITE);
		leftBorder.setPivotX(0.0F);
		leftBorder.setPivotY(0.0F);
		addView(leftBorder);
		// Right border view
		rightBorder = new View(getContext());
		layoutparams = new android.widget.FrameLayout.LayoutParams(1, edgeLength);
		layoutparams.gravity = Gravity.RIGHT;
		rightBorder.setLayoutParams(layoutparams);
		rightBorder.setBackgroundColor(Color.WHITE);
		rightBorder.setPivotX(1.0F);
		rightBorder.setPivotY(0.0F);
		addView(rightBorder);
	}

	@Override
	public void onFramePrepared() {
	}

	private void releaseCamera() {
		// The helper lets go of the camera first; the GL view is then released, paused, removed
		// and dropped, so the next openCamera builds a new one.
		cameraHelper.release();
		if (glSurfaceView != null) {
			glSurfaceView.release();
			glSurfaceView.onPause();
			removeView(glSurfaceView);
			glSurfaceView = null;
		}
	}

	public boolean hasMultipleCameras() {
		return cameraIds.length > 1;
	}

	/**
	 * Returns the first id that differs from cameraId, or -1 if none does. With ids {0, 1},
	 * current 0 gives 1 and current -1 gives 0; with only {0} and current 0 it gives -1.
	 */
	private int getRealNextCameraId() {
		int id = -1;
		for (int camId : cameraIds) {
			if (camId != cameraId) {
				id = camId;
				break;
			}
		}
		return id;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	public void switchCamera() {
		if (cameraChangedListener != null) {
			cameraChangedListener.onBeforeCameraSwitch();
		}
		int nextId = getRealNextCameraId();
		// With no other camera, the listener gets onCameraSwitched with the raw cameraId rather
		// than a type, and nothing reopens.
		if (nextId == -1 || nextId == cameraId) {
			if (cameraChangedListener != null) {
				cameraChangedListener.onCameraSwitched(cameraId);
			}
		} else {
			switchToCamera(nextId);
		}
	}

	public void switchToCamera(int id) {
		startCameraSwitch(id);
	}

	/**
	 * Each call starts a fresh thread, whose work waits for cameraLock behind any pause, resume or
	 * switch in progress.
	 */
	private void startCameraSwitch(int id) {
		cameraSwitchTask.setCameraId(id);
		new Thread(cameraSwitchTask).start();
	}

	/**
	 * Returns type 1 for the id at index 1 when several cameras exist, and type 2 for every other
	 * id, including -1 and a lone camera.
	 */
	final int getCameraType(int id) {
		return hasMultipleCameras() && id == cameraIds[1] ? 1 : 2;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setCameraId(int type) {
		// Only records the id; the camera changes at the next resume.
		cameraId = getCameraIdForFacing(type);
	}

	/**
	 * Type 2 selects index 0 and type 1 selects index 1. Any other type leaves -1 when several
	 * cameras exist, and so does a device with no camera.
	 */
	private int getCameraIdForFacing(int type) {
		int id = -1;
		if (hasMultipleCameras()) {
			if (2 == type) {
				id = cameraIds[0];
			} else if (1 == type) {
				id = cameraIds[1];
			}
		} else if (cameraIds.length == 1) {
			id = cameraIds[0];
		}
		return id;
	}

	public void pause() {
		// Takes the lock the switch thread holds, so a switch already connecting finishes first,
		// and tasks that run afterwards see paused and stop.
		synchronized (cameraLock) {
			releaseCamera();
			paused = true;
		}
	}

	public void resume() {
		synchronized (cameraLock) {
			paused = false;
			if (cameraIds.length == 0) {
				// No camera to open: reported to the error listener with the generic code 0.
				onCameraError(0);
				return;
			}
			// On a fresh layout cameraId is still -1 here unless setCameraId ran first.
			startCameraSwitch(cameraId);
		}
	}

	public void onDestroy() {
		cameraHelper.stop();
	}

	public void setOnCameraChangedListener(OnCameraChangedListener listener) {
		cameraChangedListener = listener;
	}

	public void setOnFilterAddedListener(OnFilterAddedListener listener) {
		filterAddedListener = listener;
		if (glSurfaceView != null) {
			glSurfaceView.setOnFilterAddedListener(listener);
		}
	}

	public void setOnCameraOperationFailedListener(CameraErrorListener listener) {
		cameraOperationFailedListener = listener;
	}

	@Override
	public void onCameraError(int code) {
		// View.post moves delivery onto the view's thread, whatever thread reported the error.
		post(new CameraErrorTask(this, code));
	}

	@Override
	public void onCameraDisconnected(int code) {
		// The disconnect code is dropped, and the listener receives 0.
		post(new DefaultErrorTask(this));
	}

	/**
	 * With no listener set the error goes nowhere.
	 */
	final void notifyOperationFailed(int code) {
		if (cameraOperationFailedListener != null) {
			cameraOperationFailedListener.onCameraError(code);
		}
	}

	public void capturePhoto(File destPath) {
		// Capture and recording do nothing while no preview exists, before the first open or after
		// pause.
		if (glSurfaceView != null) {
			glSurfaceView.capturePhoto(destPath);
		}
	}

	public void startRecording() {
		if (glSurfaceView != null) {
			glSurfaceView.startRecording();
		}
	}

	public void restartPreview() {
		if (glSurfaceView != null) {
			// Renders on demand for the reset, so exactly one frame is drawn after it.
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
			glSurfaceView.resetPreview();
			glSurfaceView.requestRender();
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}
	}

	public void stopRecording() {
		if (glSurfaceView != null) {
			glSurfaceView.stopRecording();
		}
	}

	public void setOnRecordStateChangeListener(OnRecordStateChangedListener listener) {
		recordStateListener = listener;
		if (glSurfaceView != null) {
			glSurfaceView.setOnRecordStateChangedListener(listener);
		}
	}

	public void setFlashLightEnable(boolean open) {
		cameraHelper.setTorchEnabled(open);
	}
}
