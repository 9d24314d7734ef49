/*
 * Draws a filled pie across its measured box that shrinks as progress grows. Its color defaults to
 * semi-transparent black and can be replaced with setProgressColor.
 */
package com.nordetix.video.christmas.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps lint's API-level check from flagging the four-argument View constructor below.
 */
@SuppressLint("NewApi")
public class CircleProgressView extends View {
	private RectF arcBounds = new RectF();
	private Paint paint;
	private float progress;

	public CircleProgressView(Context context) {
		super(context);
		init();
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleProgressView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CircleProgressView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}
	private void init(){
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#aa000000"));
	}
	public void setProgressColor(int color){
		paint.setColor(color);
	}
	public void setProgress(float progress) {
		this.progress = progress;
		// Clamped to 0..1 before the redraw, so 1.5 draws as 1 and -0.2 draws as 0.
		if (this.progress > 1f) {
			this.progress = 1f;
		} else if (this.progress < 0f) {
			this.progress = 0f;
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The pie bounds follow every measure pass.
		arcBounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// At 0 nothing is drawn. Otherwise the pie starts at 12 o'clock and sweeps
		// counterclockwise over the share left: 0.25 gives a -270 sweep, three quarters of the
		// circle, and 1 gives a zero sweep.
		if (progress > 0f) {
			canvas.drawArc(arcBounds, -90, -360f * (1f - progress), true, paint);
		}
		
	}

}
